/*
 * Wraps the PackageManager obtained from a Context and forwards every overridden call to it,
 * changing the result of getApplicationInfo alone. When that method is asked about the context's
 * own package with GET_META_DATA set, it writes a fixed integer under
 * com.google.android.gms.version into the returned metadata, creating the Bundle if absent. All
 * other lookups, including the AsUser and PackageInfo variants, return exactly what the wrapped
 * manager returns. The wrapped manager is fetched once in the constructor and reused for every
 * call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ChangedPackages;
import android.content.pm.FeatureInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.InstantAppInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.IntentFilterVerificationInfo;
import android.content.pm.KeySet;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.SharedLibraryInfo;
import android.content.pm.VerifierDeviceIdentity;
import android.content.pm.VersionedPackage;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.UserHandle;
import android.os.storage.VolumeInfo;

import java.util.List;

public class PackageManagerWrapper extends PackageManager {
    /**
     * Supplies the package name that getApplicationInfo compares against; no other method reads
     * it.
     */
    private final Context context;
    /**
     * Fetched once from the context; every override forwards to this instance.
     */
    private final PackageManager packageManager;

    /**
     * context must be non-null, since getPackageManager is called on it at once.
     */
    public PackageManagerWrapper(final Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    /**
     * Looks up the real ApplicationInfo first, so an unknown package throws NameNotFoundException
     * before any metadata change. packageName must be non-null because equals is called on it
     * after the lookup.
     */
    @Override
    public ApplicationInfo getApplicationInfo(final String packageName, final int flags) throws NameNotFoundException {
        final ApplicationInfo info = this.packageManager.getApplicationInfo(packageName, flags);

        // Exact name match: asking for any other package returns its info untouched, even with
        // GET_META_DATA set.
        if (packageName.equals(this.context.getPackageName())) {
            // Report a fixed Google Play services version in this app's metadata.
            if ((flags & PackageManager.GET_META_DATA) == PackageManager.GET_META_DATA) {
                // The flag test needs the GET_META_DATA bit, so GET_META_DATA combined with other
                // bits passes, while flags of 0 leave info as returned. An app with no meta-data
                // entries can come back with a null bundle, and creating one lets the putInt below
                // succeed instead of throwing NullPointerException.
                if (info.metaData == null) {
                    info.metaData = new Bundle();
                }

                // putInt replaces any value the manifest declared under this key, so callers that
                // meet the conditions always read this number.
                info.metaData.putInt("com.google.android.gms.version", 4323000);
            }
        }

        // Returns the same object the wrapped manager gave, carrying the added entry only when
        // both conditions held.
        return info;
    }

    /**
     * Not altered: the PackageInfo, and the applicationInfo inside it, come straight from the
     * wrapped manager without the version entry that getApplicationInfo adds.
     */
    @Override
    public PackageInfo getPackageInfo(final String packageName, final int flags) throws NameNotFoundException {
        return this.packageManager.getPackageInfo(packageName, flags);
    }

    /**
     * Void pass-through; any change to preferred packages is made by the wrapped manager.
     */
    @Override
    public void addPackageToPreferred(final String packageName) {
        this.packageManager.addPackageToPreferred(packageName);
    }

    /**
     * Returns the wrapped manager's boolean result unchanged.
     */
    @Override
    public boolean addPermission(final PermissionInfo permissionInfo) {
        return this.packageManager.addPermission(permissionInfo);
    }

    /**
     * Async counterpart of addPermission, also forwarded directly, with its result returned as is.
     */
    @Override
    public boolean addPermissionAsync(final PermissionInfo permissionInfo) {
        return this.packageManager.addPermissionAsync(permissionInfo);
    }

    /**
     * The filter, match value, ComponentName array and activity are handed over with no copying or
     * checks.
     */
    @Override
    public void addPreferredActivity(final IntentFilter filter, final int match, final ComponentName[] set, final ComponentName activity) {
        this.packageManager.addPreferredActivity(filter, match, set, activity);
    }

    /**
     * The name array is passed in and the resulting array returned exactly as the wrapped manager
     * gives them.
     */
    @Override
    public String[] canonicalToCurrentPackageNames(final String[] names) {
        return this.packageManager.canonicalToCurrentPackageNames(names);
    }

    /**
     * Returns the wrapped manager's grant result for this permission and package pair.
     */
    @Override
    public int checkPermission(final String permName, final String pkgName) {
        return this.packageManager.checkPermission(permName, pkgName);
    }

    /**
     * Overload by uid; the comparison is done entirely by the wrapped manager.
     */
    @Override
    public int checkSignatures(final int uid1, final int uid2) {
        return this.packageManager.checkSignatures(uid1, uid2);
    }

    /**
     * Overload by package name; the result is returned unchanged.
     */
    @Override
    public int checkSignatures(final String packageName1, final String packageName2) {
        return this.packageManager.checkSignatures(packageName1, packageName2);
    }

    /**
     * Void pass-through for the given package.
     */
    @Override
    public void clearPackagePreferredActivities(final String packageName) {
        this.packageManager.clearPackagePreferredActivities(packageName);
    }

    /**
     * Inverse of canonicalToCurrentPackageNames, also forwarded directly.
     */
    @Override
    public String[] currentToCanonicalPackageNames(final String[] names) {
        return this.packageManager.currentToCanonicalPackageNames(names);
    }

    /**
     * Forwards the id, the timeout code and the delay in milliseconds unchanged.
     */
    @Override
    public void extendVerificationTimeout(final int id, final int verificationCodeAtTimeout, final long millisecondsToDelay) {
        this.packageManager.extendVerificationTimeout(id, verificationCodeAtTimeout, millisecondsToDelay);
    }

    /**
     * Icon lookup by Intent; any NameNotFoundException from the wrapped manager reaches the
     * caller.
     */
    @Override
    public Drawable getActivityIcon(final Intent intent) throws NameNotFoundException {
        return this.packageManager.getActivityIcon(intent);
    }

    /**
     * ComponentName overload of the icon lookup, with the same exception behaviour.
     */
    @Override
    public Drawable getActivityIcon(final ComponentName activityName) throws NameNotFoundException {
        return this.packageManager.getActivityIcon(activityName);
    }

    /**
     * Flags pass through untouched; unlike getApplicationInfo, nothing is added here even when
     * GET_META_DATA is set.
     */
    @Override
    public ActivityInfo getActivityInfo(final ComponentName component, final int flags) throws NameNotFoundException {
        return this.packageManager.getActivityInfo(component, flags);
    }

    /**
     * Logo lookups mirror the icon pair above, including the checked exception.
     */
    @Override
    public Drawable getActivityLogo(final Intent intent) throws NameNotFoundException {
        return this.packageManager.getActivityLogo(intent);
    }

    @Override
    public Drawable getActivityLogo(final ComponentName activityName) throws NameNotFoundException {
        return this.packageManager.getActivityLogo(activityName);
    }

    /**
     * The flags are passed on and the list is returned as the wrapped manager builds it.
     */
    @Override
    public List<PermissionGroupInfo> getAllPermissionGroups(final int flags) {
        return this.packageManager.getAllPermissionGroups(flags);
    }

    /**
     * Enabled-state query answered by the wrapped manager.
     */
    @Override
    public int getApplicationEnabledSetting(final String packageName) {
        return this.packageManager.getApplicationEnabledSetting(packageName);
    }

    /**
     * The String overload can throw NameNotFoundException; the ApplicationInfo overload below
     * declares no checked exception.
     */
    @Override
    public Drawable getApplicationIcon(final String packageName) throws NameNotFoundException {
        return this.packageManager.getApplicationIcon(packageName);
    }

    @Override
    public Drawable getApplicationIcon(final ApplicationInfo info) {
        return this.packageManager.getApplicationIcon(info);
    }

    /**
     * The label is resolved by the wrapped manager from the info given.
     */
    @Override
    public CharSequence getApplicationLabel(final ApplicationInfo info) {
        return this.packageManager.getApplicationLabel(info);
    }

    /**
     * Logo counterparts of the two application icon overloads.
     */
    @Override
    public Drawable getApplicationLogo(final String packageName) throws NameNotFoundException {
        return this.packageManager.getApplicationLogo(packageName);
    }

    @Override
    public Drawable getApplicationLogo(final ApplicationInfo info) {
        return this.packageManager.getApplicationLogo(info);
    }

    /**
     * Component-level enabled state, forwarded unchanged.
     */
    @Override
    public int getComponentEnabledSetting(final ComponentName componentName) {
        return this.packageManager.getComponentEnabledSetting(componentName);
    }

    /**
     * No lookup key; returns the wrapped manager's default icon.
     */
    @Override
    public Drawable getDefaultActivityIcon() {
        return this.packageManager.getDefaultActivityIcon();
    }

    /**
     * This wrapper never dereferences info, so how a null info is handled is left to the wrapped
     * manager.
     */
    @Override
    public Drawable getDrawable(final String packageName, final int resId, final ApplicationInfo info) {
        return this.packageManager.getDrawable(packageName, resId, info);
    }

    /**
     * The ApplicationInfo objects in this list are not given the version entry; only the
     * two-argument getApplicationInfo adds it.
     */
    @Override
    public List<ApplicationInfo> getInstalledApplications(final int flags) {
        return this.packageManager.getInstalledApplications(flags);
    }

    /**
     * The PackageInfo entries are likewise returned without the added version entry.
     */
    @Override
    public List<PackageInfo> getInstalledPackages(final int flags) {
        return this.packageManager.getInstalledPackages(flags);
    }

    /**
     * Returns whatever installer name the wrapped manager reports for the package.
     */
    @Override
    public String getInstallerPackageName(final String packageName) {
        return this.packageManager.getInstallerPackageName(packageName);
    }

    /**
     * Instrumentation lookup by component; NameNotFoundException propagates.
     */
    @Override
    public InstrumentationInfo getInstrumentationInfo(final ComponentName className, final int flags) throws NameNotFoundException {
        return this.packageManager.getInstrumentationInfo(className, flags);
    }

    /**
     * The launch intent is built by the wrapped manager and returned as is.
     */
    @Override
    public Intent getLaunchIntentForPackage(final String packageName) {
        return this.packageManager.getLaunchIntentForPackage(packageName);
    }

    /**
     * Uid-to-name mapping done by the wrapped manager.
     */
    @Override
    public String getNameForUid(final int uid) {
        return this.packageManager.getNameForUid(uid);
    }

    /**
     * Single-argument overload; the overload that takes flags appears further down.
     */
    @Override
    public int[] getPackageGids(final String packageName) throws NameNotFoundException {
        return this.packageManager.getPackageGids(packageName);
    }

    /**
     * Returns the package array for the uid unchanged.
     */
    @Override
    public String[] getPackagesForUid(final int uid) {
        return this.packageManager.getPackagesForUid(uid);
    }

    /**
     * The permission array and flags go through as given.
     */
    @Override
    public List<PackageInfo> getPackagesHoldingPermissions(final String[] permissions, final int flags) {
        return this.packageManager.getPackagesHoldingPermissions(permissions, flags);
    }

    /**
     * Permission group and permission lookups below both propagate NameNotFoundException from the
     * wrapped manager.
     */
    @Override
    public PermissionGroupInfo getPermissionGroupInfo(final String name, final int flags) throws NameNotFoundException {
        return this.packageManager.getPermissionGroupInfo(name, flags);
    }

    @Override
    public PermissionInfo getPermissionInfo(final String name, final int flags) throws NameNotFoundException {
        return this.packageManager.getPermissionInfo(name, flags);
    }

    /**
     * outFilters and outActivities are filled by the wrapped manager through the references passed
     * in; the count it returns is passed back.
     */
    @Override
    public int getPreferredActivities(final List<IntentFilter> outFilters, final List<ComponentName> outActivities, final String packageName) {
        return this.packageManager.getPreferredActivities(outFilters, outActivities, packageName);
    }

    /**
     * Flags forwarded, list returned unchanged.
     */
    @Override
    public List<PackageInfo> getPreferredPackages(final int flags) {
        return this.packageManager.getPreferredPackages(flags);
    }

    /**
     * Provider lookup by component name; any NameNotFoundException propagates.
     */
    @Override
    public ProviderInfo getProviderInfo(final ComponentName className, final int flags) throws NameNotFoundException {
        return this.packageManager.getProviderInfo(className, flags);
    }

    /**
     * Receiver lookup returns ActivityInfo, as the wrapped manager does.
     */
    @Override
    public ActivityInfo getReceiverInfo(final ComponentName className, final int flags) throws NameNotFoundException {
        return this.packageManager.getReceiverInfo(className, flags);
    }

    /**
     * Resource lookups here and in the next two methods come directly from the wrapped manager,
     * with no metadata changes.
     */
    @Override
    public Resources getResourcesForActivity(final ComponentName activityName) throws NameNotFoundException {
        return this.packageManager.getResourcesForActivity(activityName);
    }

    @Override
    public Resources getResourcesForApplication(final String appPackageName) throws NameNotFoundException {
        return this.packageManager.getResourcesForApplication(appPackageName);
    }

    /**
     * The info passed may be one returned by getApplicationInfo; it is handed over as is.
     */
    @Override
    public Resources getResourcesForApplication(final ApplicationInfo info) throws NameNotFoundException {
        return this.packageManager.getResourcesForApplication(info);
    }

    /**
     * Service lookup by component name, forwarded with flags unchanged.
     */
    @Override
    public ServiceInfo getServiceInfo(final ComponentName className, final int flags) throws NameNotFoundException {
        return this.packageManager.getServiceInfo(className, flags);
    }

    /**
     * The feature list comes straight from the wrapped manager.
     */
    @Override
    public FeatureInfo[] getSystemAvailableFeatures() {
        return this.packageManager.getSystemAvailableFeatures();
    }

    /**
     * Shared library names are forwarded without filtering.
     */
    @Override
    public String[] getSystemSharedLibraryNames() {
        return this.packageManager.getSystemSharedLibraryNames();
    }

    /**
     * Text and XML lookups take the same package, id and info triple and forward it unchanged.
     */
    @Override
    public CharSequence getText(final String packageName, final int resid, final ApplicationInfo info) {
        return this.packageManager.getText(packageName, resid, info);
    }

    @Override
    public XmlResourceParser getXml(final String packageName, final int resid, final ApplicationInfo info) {
        return this.packageManager.getXml(packageName, resid, info);
    }

    /**
     * Single-argument feature check; the overload with a version is further down.
     */
    @Override
    public boolean hasSystemFeature(final String featureName) {
        return this.packageManager.hasSystemFeature(featureName);
    }

    /**
     * Safe-mode state reported by the wrapped manager.
     */
    @Override
    public boolean isSafeMode() {
        return this.packageManager.isSafeMode();
    }

    /**
     * Query methods from here through queryIntentServices pass the intent and flags unchanged and
     * return the wrapped manager's list.
     */
    @Override
    public List<ResolveInfo> queryBroadcastReceivers(final Intent intent, final int flags) {
        return this.packageManager.queryBroadcastReceivers(intent, flags);
    }

    /**
     * Provider query keyed by process name and uid.
     */
    @Override
    public List<ProviderInfo> queryContentProviders(final String processName, final int uid, final int flags) {
        return this.packageManager.queryContentProviders(processName, uid, flags);
    }

    /**
     * Instrumentation query for the target package.
     */
    @Override
    public List<InstrumentationInfo> queryInstrumentation(final String targetPackage, final int flags) {
        return this.packageManager.queryInstrumentation(targetPackage, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(final Intent intent, final int flags) {
        return this.packageManager.queryIntentActivities(intent, flags);
    }

    /**
     * The specifics array and caller go through without checks.
     */
    @Override
    public List<ResolveInfo> queryIntentActivityOptions(final ComponentName caller, final Intent[] specifics, final Intent intent, final int flags) {
        return this.packageManager.queryIntentActivityOptions(caller, specifics, intent, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentContentProviders(final Intent intent, final int flags) {
        return this.packageManager.queryIntentContentProviders(intent, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentServices(final Intent intent, final int flags) {
        return this.packageManager.queryIntentServices(intent, flags);
    }

    /**
     * Declares NameNotFoundException, which propagates from the wrapped manager.
     */
    @Override
    public List<PermissionInfo> queryPermissionsByGroup(final String group, final int flags) throws NameNotFoundException {
        return this.packageManager.queryPermissionsByGroup(group, flags);
    }

    /**
     * Void pass-through.
     */
    @Override
    public void removePackageFromPreferred(final String packageName) {
        this.packageManager.removePackageFromPreferred(packageName);
    }

    /**
     * Void pass-through; the permission name is forwarded as given.
     */
    @Override
    public void removePermission(final String name) {
        this.packageManager.removePermission(name);
    }

    /**
     * Resolve methods here and below return the wrapped manager's single best match, or its result
     * when nothing matches.
     */
    @Override
    public ResolveInfo resolveActivity(final Intent intent, final int flags) {
        return this.packageManager.resolveActivity(intent, flags);
    }

    @Override
    public ProviderInfo resolveContentProvider(final String name, final int flags) {
        return this.packageManager.resolveContentProvider(name, flags);
    }

    @Override
    public ResolveInfo resolveService(final Intent intent, final int flags) {
        return this.packageManager.resolveService(intent, flags);
    }

    /**
     * Enabled-state setters forward the new state and flags without validation.
     */
    @Override
    public void setApplicationEnabledSetting(final String packageName, final int newState, final int flags) {
        this.packageManager.setApplicationEnabledSetting(packageName, newState, flags);
    }

    @Override
    public void setComponentEnabledSetting(final ComponentName componentName, final int newState, final int flags) {
        this.packageManager.setComponentEnabledSetting(componentName, newState, flags);
    }

    /**
     * Void pass-through of both package names.
     */
    @Override
    public void setInstallerPackageName(final String targetPackage, final String installerPackageName) {
        this.packageManager.setInstallerPackageName(targetPackage, installerPackageName);
    }

    /**
     * Forwards the verification id and code unchanged.
     */
    @Override
    public void verifyPendingInstall(final int id, final int verificationCode) {
        this.packageManager.verifyPendingInstall(id, verificationCode);
    }

    /**
     * Cross-profile filter forwarded with both user ids and the flags.
     */
    @Override
    public void addCrossProfileIntentFilter(final IntentFilter filter, final int sourceUserId, final int targetUserId, final int flags) {
        this.packageManager.addCrossProfileIntentFilter(filter, sourceUserId, targetUserId, flags);
    }

    /**
     * The listener is registered on the wrapped manager, so removal must go through
     * removeOnPermissionsChangeListener on this wrapper or on that manager.
     */
    @Override
    public void addOnPermissionsChangeListener(final OnPermissionsChangedListener listener) {
        this.packageManager.addOnPermissionsChangeListener(listener);
    }

    /**
     * Returns the wrapped manager's answer directly.
     */
    @Override
    public boolean arePermissionsIndividuallyControlled() {
        return this.packageManager.arePermissionsIndividuallyControlled();
    }

    /**
     * Install-permission check answered by the wrapped manager.
     */
    @Override
    public boolean canRequestPackageInstalls() {
        return this.packageManager.canRequestPackageInstalls();
    }

    /**
     * The observer is handed to the wrapped manager, which drives its callback.
     */
    @Override
    public void clearApplicationUserData(final String packageName, final IPackageDataObserver observer) {
        this.packageManager.clearApplicationUserData(packageName, observer);
    }

    /**
     * Clears through the wrapped manager for the source user id given.
     */
    @Override
    public void clearCrossProfileIntentFilters(final int sourceUserId) {
        this.packageManager.clearCrossProfileIntentFilters(sourceUserId);
    }

    /**
     * Cookie operations, here and below, all act on the wrapped manager's storage.
     */
    @Override
    public void clearInstantAppCookie() {
        this.packageManager.clearInstantAppCookie();
    }

    /**
     * Cache deletion forwarded with its observer.
     */
    @Override
    public void deleteApplicationCacheFiles(final String packageName, final IPackageDataObserver observer) {
        this.packageManager.deleteApplicationCacheFiles(packageName, observer);
    }

    /**
     * AsUser variant; the user id is forwarded as given.
     */
    @Override
    public void deleteApplicationCacheFilesAsUser(final String packageName, final int userId, final IPackageDataObserver observer) {
        this.packageManager.deleteApplicationCacheFilesAsUser(packageName, userId, observer);
    }

    /**
     * Package deletion forwarded with observer and flags.
     */
    @Override
    public void deletePackage(final String packageName, final IPackageDeleteObserver observer, final int flags) {
        this.packageManager.deletePackage(packageName, observer, flags);
    }

    /**
     * AsUser variant of deletePackage.
     */
    @Override
    public void deletePackageAsUser(final String packageName, final IPackageDeleteObserver observer, final int flags, final int userId) {
        this.packageManager.deletePackageAsUser(packageName, observer, flags, userId);
    }

    /**
     * Forwards the user id unchanged.
     */
    @Override
    public void flushPackageRestrictionsAsUser(final int userId) {
        this.packageManager.flushPackageRestrictionsAsUser(userId);
    }

    /**
     * Storage request forwarded with the volume id, size and IntentSender.
     */
    @Override
    public void freeStorage(final String volumeUuid, final long freeStorageSize, final IntentSender pi) {
        this.packageManager.freeStorage(volumeUuid, freeStorageSize, pi);
    }

    /**
     * Observer variant of freeStorage.
     */
    @Override
    public void freeStorageAndNotify(final String volumeUuid, final long freeStorageSize, final IPackageDataObserver observer) {
        this.packageManager.freeStorageAndNotify(volumeUuid, freeStorageSize, observer);
    }

    /**
     * Banner lookups by ComponentName or Intent propagate NameNotFoundException.
     */
    @Override
    public Drawable getActivityBanner(final ComponentName activityName) throws NameNotFoundException {
        return this.packageManager.getActivityBanner(activityName);
    }

    @Override
    public Drawable getActivityBanner(final Intent intent) throws NameNotFoundException {
        return this.packageManager.getActivityBanner(intent);
    }

    /**
     * The filter list for the package is returned unchanged.
     */
    @Override
    public List<IntentFilter> getAllIntentFilters(final String packageName) {
        return this.packageManager.getAllIntentFilters(packageName);
    }

    /**
     * The ApplicationInfo overload declares no checked exception; the String overload below does.
     */
    @Override
    public Drawable getApplicationBanner(final ApplicationInfo info) {
        return this.packageManager.getApplicationBanner(info);
    }

    @Override
    public Drawable getApplicationBanner(final String packageName) throws NameNotFoundException {
        return this.packageManager.getApplicationBanner(packageName);
    }

    /**
     * Hidden state read for the given user.
     */
    @Override
    public boolean getApplicationHiddenSettingAsUser(final String packageName, final UserHandle userHandle) {
        return this.packageManager.getApplicationHiddenSettingAsUser(packageName, userHandle);
    }

    /**
     * Not altered even for this app's own package with GET_META_DATA set; only the two-argument
     * getApplicationInfo adds the version entry.
     */
    @Override
    public ApplicationInfo getApplicationInfoAsUser(final String packageName, final int flags, final int userId) throws NameNotFoundException {
        return this.packageManager.getApplicationInfoAsUser(packageName, flags, userId);
    }

    /**
     * Launch intent variant forwarded directly.
     */
    @Override
    public Intent getCarLaunchIntentForPackage(final String packageName) {
        return this.packageManager.getCarLaunchIntentForPackage(packageName);
    }

    /**
     * The sequence number is passed through; the result may be whatever the wrapped manager
     * returns, null included.
     */
    @Override
    public ChangedPackages getChangedPackages(final int sequenceNumber) {
        return this.packageManager.getChangedPackages(sequenceNumber);
    }

    /**
     * Default browser name for the given user, unchanged.
     */
    @Override
    public String getDefaultBrowserPackageNameAsUser(final int userId) {
        return this.packageManager.getDefaultBrowserPackageNameAsUser(userId);
    }

    /**
     * outActivities is filled by the wrapped manager; the returned component comes from it as
     * well.
     */
    @Override
    public ComponentName getHomeActivities(final List<ResolveInfo> outActivities) {
        return this.packageManager.getHomeActivities(outActivities);
    }

    /**
     * Install reason for the package and user, returned unchanged.
     */
    @Override
    public int getInstallReason(final String packageName, final UserHandle user) {
        return this.packageManager.getInstallReason(packageName, user);
    }

    /**
     * AsUser list variants below also skip the version entry.
     */
    @Override
    public List<ApplicationInfo> getInstalledApplicationsAsUser(final int flags, final int userId) {
        return this.packageManager.getInstalledApplicationsAsUser(flags, userId);
    }

    @Override
    public List<PackageInfo> getInstalledPackagesAsUser(final int flags, final int userId) {
        return this.packageManager.getInstalledPackagesAsUser(flags, userId);
    }

    /**
     * Forwarded with the package name and user unchanged.
     */
    @Override
    public String getInstantAppAndroidId(final String packageName, final UserHandle user) {
        return this.packageManager.getInstantAppAndroidId(packageName, user);
    }

    /**
     * Returns the cookie bytes exactly as the wrapped manager provides them.
     */
    @Override
    public byte[] getInstantAppCookie() {
        return this.packageManager.getInstantAppCookie();
    }

    /**
     * Both size limits, this one and getInstantAppCookieMaxSize below, come from the wrapped
     * manager.
     */
    @Override
    public int getInstantAppCookieMaxBytes() {
        return this.packageManager.getInstantAppCookieMaxBytes();
    }

    @Override
    public int getInstantAppCookieMaxSize() {
        return this.packageManager.getInstantAppCookieMaxSize();
    }

    /**
     * Icon for an instant app package, forwarded.
     */
    @Override
    public Drawable getInstantAppIcon(final String packageName) {
        return this.packageManager.getInstantAppIcon(packageName);
    }

    /**
     * Component lookups for instant apps return the wrapped manager's value unchanged.
     */
    @Override
    public ComponentName getInstantAppInstallerComponent() {
        return this.packageManager.getInstantAppInstallerComponent();
    }

    @Override
    public ComponentName getInstantAppResolverSettingsComponent() {
        return this.packageManager.getInstantAppResolverSettingsComponent();
    }

    /**
     * The list of instant apps is returned as is.
     */
    @Override
    public List<InstantAppInfo> getInstantApps() {
        return this.packageManager.getInstantApps();
    }

    /**
     * Verification info list for the package, forwarded unchanged.
     */
    @Override
    public List<IntentFilterVerificationInfo> getIntentFilterVerifications(final String packageName) {
        return this.packageManager.getIntentFilterVerifications(packageName);
    }

    /**
     * Verification status for the package and user.
     */
    @Override
    public int getIntentVerificationStatusAsUser(final String packageName, final int userId) {
        return this.packageManager.getIntentVerificationStatusAsUser(packageName, userId);
    }

    /**
     * Key set lookup by alias, forwarded unchanged.
     */
    @Override
    public KeySet getKeySetByAlias(final String packageName, final String alias) {
        return this.packageManager.getKeySetByAlias(packageName, alias);
    }

    /**
     * Launch intent variant, forwarded like getLaunchIntentForPackage.
     */
    @Override
    public Intent getLeanbackLaunchIntentForPackage(final String packageName) {
        return this.packageManager.getLeanbackLaunchIntentForPackage(packageName);
    }

    /**
     * The move id is passed straight through and the status returned.
     */
    @Override
    public int getMoveStatus(final int moveId) {
        return this.packageManager.getMoveStatus(moveId);
    }

    /**
     * Array variant of getNameForUid; the output array comes from the wrapped manager.
     */
    @Override
    public String[] getNamesForUids(final int[] uids) {
        return this.packageManager.getNamesForUids(uids);
    }

    /**
     * Volume queries below take the ApplicationInfo as given and return the wrapped manager's
     * answer.
     */
    @Override
    public List<VolumeInfo> getPackageCandidateVolumes(final ApplicationInfo app) {
        return this.packageManager.getPackageCandidateVolumes(app);
    }

    @Override
    public VolumeInfo getPackageCurrentVolume(final ApplicationInfo app) {
        return this.packageManager.getPackageCurrentVolume(app);
    }

    /**
     * Flags overload of getPackageGids; NameNotFoundException propagates.
     */
    @Override
    public int[] getPackageGids(final String packageName, final int flags) throws NameNotFoundException {
        return this.packageManager.getPackageGids(packageName, flags);
    }

    /**
     * VersionedPackage overload, also returned without the added metadata.
     */
    @Override
    public PackageInfo getPackageInfo(final VersionedPackage versionedPackage, final int flags) throws NameNotFoundException {
        return this.packageManager.getPackageInfo(versionedPackage, flags);
    }

    /**
     * AsUser variant, not altered, like the other getPackageInfo overloads.
     */
    @Override
    public PackageInfo getPackageInfoAsUser(final String packageName, final int flags, final int userId) throws NameNotFoundException {
        return this.packageManager.getPackageInfoAsUser(packageName, flags, userId);
    }

    /**
     * Returns the wrapped manager's installer object itself.
     */
    @Override
    public PackageInstaller getPackageInstaller() {
        return this.packageManager.getPackageInstaller();
    }

    /**
     * Results arrive through the observer, which the wrapped manager calls.
     */
    @Override
    public void getPackageSizeInfoAsUser(final String packageName, final int userId, final IPackageStatsObserver observer) {
        this.packageManager.getPackageSizeInfoAsUser(packageName, userId, observer);
    }

    /**
     * Uid lookup; NameNotFoundException propagates from the wrapped manager.
     */
    @Override
    public int getPackageUid(final String packageName, final int flags) throws NameNotFoundException {
        return this.packageManager.getPackageUid(packageName, flags);
    }

    /**
     * The two AsUser uid overloads differ only in whether flags are passed.
     */
    @Override
    public int getPackageUidAsUser(final String packageName, final int flags, final int userId) throws NameNotFoundException {
        return this.packageManager.getPackageUidAsUser(packageName, flags, userId);
    }

    @Override
    public int getPackageUidAsUser(final String packageName, final int userId) throws NameNotFoundException {
        return this.packageManager.getPackageUidAsUser(packageName, userId);
    }

    /**
     * Permission flags for the package and user, returned unchanged.
     */
    @Override
    public int getPermissionFlags(final String permName, final String packageName, final UserHandle user) {
        return this.packageManager.getPermissionFlags(permName, packageName, user);
    }

    /**
     * Primary storage queries below go straight to the wrapped manager.
     */
    @Override
    public List<VolumeInfo> getPrimaryStorageCandidateVolumes() {
        return this.packageManager.getPrimaryStorageCandidateVolumes();
    }

    @Override
    public VolumeInfo getPrimaryStorageCurrentVolume() {
        return this.packageManager.getPrimaryStorageCurrentVolume();
    }

    /**
     * Resources for another user come directly from the wrapped manager.
     */
    @Override
    public Resources getResourcesForApplicationAsUser(final String packageName, final int userId) throws NameNotFoundException {
        return this.packageManager.getResourcesForApplicationAsUser(packageName, userId);
    }

    /**
     * Shared library package names here and at getSharedSystemSharedLibraryPackageName are
     * forwarded directly.
     */
    @Override
    public String getServicesSystemSharedLibraryPackageName() {
        return this.packageManager.getServicesSystemSharedLibraryPackageName();
    }

    /**
     * Flags forwarded; list returned as is.
     */
    @Override
    public List<SharedLibraryInfo> getSharedLibraries(final int flags) {
        return this.packageManager.getSharedLibraries(flags);
    }

    /**
     * AsUser variant of getSharedLibraries.
     */
    @Override
    public List<SharedLibraryInfo> getSharedLibrariesAsUser(final int flags, final int userId) {
        return this.packageManager.getSharedLibrariesAsUser(flags, userId);
    }

    @Override
    public String getSharedSystemSharedLibraryPackageName() {
        return this.packageManager.getSharedSystemSharedLibraryPackageName();
    }

    /**
     * Signing key set for the package, forwarded.
     */
    @Override
    public KeySet getSigningKeySet(final String packageName) {
        return this.packageManager.getSigningKeySet(packageName);
    }

    /**
     * Shared user name is resolved by the wrapped manager; NameNotFoundException propagates.
     */
    @Override
    public int getUidForSharedUser(final String sharedUserName) throws NameNotFoundException {
        return this.packageManager.getUidForSharedUser(sharedUserName);
    }

    /**
     * Badge lookups below pass the user and density through unchanged.
     */
    @Override
    public Drawable getUserBadgeForDensity(final UserHandle user, final int density) {
        return this.packageManager.getUserBadgeForDensity(user, density);
    }

    @Override
    public Drawable getUserBadgeForDensityNoBackground(final UserHandle user, final int density) {
        return this.packageManager.getUserBadgeForDensityNoBackground(user, density);
    }

    /**
     * The drawable, user, bounds and density go through without checks.
     */
    @Override
    public Drawable getUserBadgedDrawableForDensity(final Drawable drawable, final UserHandle user, final Rect badgeLocation, final int badgeDensity) {
        return this.packageManager.getUserBadgedDrawableForDensity(drawable, user, badgeLocation, badgeDensity);
    }

    /**
     * The badged drawable is produced by the wrapped manager.
     */
    @Override
    public Drawable getUserBadgedIcon(final Drawable drawable, final UserHandle user) {
        return this.packageManager.getUserBadgedIcon(drawable, user);
    }

    /**
     * Badged label, produced by the wrapped manager.
     */
    @Override
    public CharSequence getUserBadgedLabel(final CharSequence label, final UserHandle user) {
        return this.packageManager.getUserBadgedLabel(label, user);
    }

    /**
     * Returns the wrapped manager's verifier identity.
     */
    @Override
    public VerifierDeviceIdentity getVerifierDeviceIdentity() {
        return this.packageManager.getVerifierDeviceIdentity();
    }

    /**
     * Runtime grant forwarded for the given package, permission and user.
     */
    @Override
    public void grantRuntimePermission(final String packageName, final String permName, final UserHandle user) {
        this.packageManager.grantRuntimePermission(packageName, permName, user);
    }

    /**
     * Versioned overload of hasSystemFeature.
     */
    @Override
    public boolean hasSystemFeature(final String featureName, final int version) {
        return this.packageManager.hasSystemFeature(featureName, version);
    }

    /**
     * The install overloads here and below propagate NameNotFoundException.
     */
    @Override
    public int installExistingPackage(final String packageName, final int installReason) throws NameNotFoundException {
        return this.packageManager.installExistingPackage(packageName, installReason);
    }

    @Override
    public int installExistingPackage(final String packageName) throws NameNotFoundException {
        return this.packageManager.installExistingPackage(packageName);
    }

    @Override
    public int installExistingPackageAsUser(final String packageName, final int userId) throws NameNotFoundException {
        return this.packageManager.installExistingPackageAsUser(packageName, userId);
    }

    /**
     * No-argument form asks about the calling app; the overload below asks about a named package.
     */
    @Override
    public boolean isInstantApp() {
        return this.packageManager.isInstantApp();
    }

    @Override
    public boolean isInstantApp(final String packageName) {
        return this.packageManager.isInstantApp(packageName);
    }

    /**
     * Availability for the package as reported by the wrapped manager.
     */
    @Override
    public boolean isPackageAvailable(final String packageName) {
        return this.packageManager.isPackageAvailable(packageName);
    }

    /**
     * Suspension state for the package and user.
     */
    @Override
    public boolean isPackageSuspendedForUser(final String packageName, final int userId) {
        return this.packageManager.isPackageSuspendedForUser(packageName, userId);
    }

    /**
     * Policy check forwarded with both names.
     */
    @Override
    public boolean isPermissionRevokedByPolicy(final String permName, final String packageName) {
        return this.packageManager.isPermissionRevokedByPolicy(permName, packageName);
    }

    /**
     * isSignedBy and isSignedByExactly both pass the KeySet through unchanged.
     */
    @Override
    public boolean isSignedBy(final String packageName, final KeySet ks) {
        return this.packageManager.isSignedBy(packageName, ks);
    }

    @Override
    public boolean isSignedByExactly(final String packageName, final KeySet ks) {
        return this.packageManager.isSignedByExactly(packageName, ks);
    }

    /**
     * Upgrade state reported by the wrapped manager.
     */
    @Override
    public boolean isUpgrade() {
        return this.packageManager.isUpgrade();
    }

    /**
     * Forwarded directly.
     */
    @Override
    public boolean isWirelessConsentModeEnabled() {
        return this.packageManager.isWirelessConsentModeEnabled();
    }

    /**
     * Item icon lookups below take both infos as given.
     */
    @Override
    public Drawable loadItemIcon(final PackageItemInfo itemInfo, final ApplicationInfo appInfo) {
        return this.packageManager.loadItemIcon(itemInfo, appInfo);
    }

    @Override
    public Drawable loadUnbadgedItemIcon(final PackageItemInfo itemInfo, final ApplicationInfo appInfo) {
        return this.packageManager.loadUnbadgedItemIcon(itemInfo, appInfo);
    }

    /**
     * The move id returned can be passed to getMoveStatus above.
     */
    @Override
    public int movePackage(final String packageName, final VolumeInfo vol) {
        return this.packageManager.movePackage(packageName, vol);
    }

    /**
     * Same move id behaviour, for primary storage.
     */
    @Override
    public int movePrimaryStorage(final VolumeInfo vol) {
        return this.packageManager.movePrimaryStorage(vol);
    }

    /**
     * AsUser query variants below add the user id to the unchanged intent and flags.
     */
    @Override
    public List<ResolveInfo> queryBroadcastReceiversAsUser(final Intent intent, final int flags, final int userId) {
        return this.packageManager.queryBroadcastReceiversAsUser(intent, flags, userId);
    }

    @Override
    public List<ResolveInfo> queryIntentActivitiesAsUser(final Intent intent, final int flags, final int userId) {
        return this.packageManager.queryIntentActivitiesAsUser(intent, flags, userId);
    }

    @Override
    public List<ResolveInfo> queryIntentContentProvidersAsUser(final Intent intent, final int flags, final int userId) {
        return this.packageManager.queryIntentContentProvidersAsUser(intent, flags, userId);
    }

    @Override
    public List<ResolveInfo> queryIntentServicesAsUser(final Intent intent, final int flags, final int userId) {
        return this.packageManager.queryIntentServicesAsUser(intent, flags, userId);
    }

    /**
     * The callback is handed to the wrapped manager, which invokes it.
     */
    @Override
    public void registerDexModule(final String dexModulePath, final DexModuleRegisterCallback callback) {
        this.packageManager.registerDexModule(dexModulePath, callback);
    }

    /**
     * Callback and handler registered on the wrapped manager; unregisterMoveCallback below removes
     * them.
     */
    @Override
    public void registerMoveCallback(final MoveCallback callback, final Handler handler) {
        this.packageManager.registerMoveCallback(callback, handler);
    }

    /**
     * Counterpart of addOnPermissionsChangeListener.
     */
    @Override
    public void removeOnPermissionsChangeListener(final OnPermissionsChangedListener listener) {
        this.packageManager.removeOnPermissionsChangeListener(listener);
    }

    /**
     * Same arguments as addPreferredActivity, forwarded unchanged.
     */
    @Override
    public void replacePreferredActivity(final IntentFilter filter, final int match, final ComponentName[] set, final ComponentName activity) {
        this.packageManager.replacePreferredActivity(filter, match, set, activity);
    }

    /**
     * AsUser resolve variants below return the wrapped manager's single match.
     */
    @Override
    public ResolveInfo resolveActivityAsUser(final Intent intent, final int flags, final int userId) {
        return this.packageManager.resolveActivityAsUser(intent, flags, userId);
    }

    @Override
    public ProviderInfo resolveContentProviderAsUser(final String providerName, final int flags, final int userId) {
        return this.packageManager.resolveContentProviderAsUser(providerName, flags, userId);
    }

    @Override
    public ResolveInfo resolveServiceAsUser(final Intent intent, final int flags, final int userId) {
        return this.packageManager.resolveServiceAsUser(intent, flags, userId);
    }

    /**
     * Counterpart of grantRuntimePermission.
     */
    @Override
    public void revokeRuntimePermission(final String packageName, final String permName, final UserHandle user) {
        this.packageManager.revokeRuntimePermission(packageName, permName, user);
    }

    /**
     * The category hint value is forwarded without range checks.
     */
    @Override
    public void setApplicationCategoryHint(final String packageName, final int categoryHint) {
        this.packageManager.setApplicationCategoryHint(packageName, categoryHint);
    }

    /**
     * Returns the wrapped manager's result for the hidden-state change.
     */
    @Override
    public boolean setApplicationHiddenSettingAsUser(final String packageName, final boolean hidden, final UserHandle userHandle) {
        return this.packageManager.setApplicationHiddenSettingAsUser(packageName, hidden, userHandle);
    }

    /**
     * Returns whether the wrapped manager accepted the new default.
     */
    @Override
    public boolean setDefaultBrowserPackageNameAsUser(final String packageName, final int userId) {
        return this.packageManager.setDefaultBrowserPackageNameAsUser(packageName, userId);
    }

    /**
     * Returns the wrapped manager's boolean; the array is not copied here.
     */
    @Override
    public boolean setInstantAppCookie(final byte[] cookie) {
        return this.packageManager.setInstantAppCookie(cookie);
    }

    /**
     * Void pass-through.
     */
    @Override
    public void setUpdateAvailable(final String packageName, final boolean updateAvailable) {
        this.packageManager.setUpdateAvailable(packageName, updateAvailable);
    }

    /**
     * Rationale decision made by the wrapped manager.
     */
    @Override
    public boolean shouldShowRequestPermissionRationale(final String permName) {
        return this.packageManager.shouldShowRequestPermissionRationale(permName);
    }

    /**
     * Removes a callback registered through registerMoveCallback.
     */
    @Override
    public void unregisterMoveCallback(final MoveCallback callback) {
        this.packageManager.unregisterMoveCallback(callback);
    }

    /**
     * Forwards the cookie bytes as given.
     */
    @Override
    public void updateInstantAppCookie(final byte[] cookie) {
        this.packageManager.updateInstantAppCookie(cookie);
    }

    /**
     * Status update forwarded; the boolean result is returned unchanged.
     */
    @Override
    public boolean updateIntentVerificationStatusAsUser(final String packageName, final int status, final int userId) {
        return this.packageManager.updateIntentVerificationStatusAsUser(packageName, status, userId);
    }

    /**
     * Mask and values are forwarded as given, with no bit checks here.
     */
    @Override
    public void updatePermissionFlags(final String permName, final String packageName, final int flagMask, final int flagValues, final UserHandle user) {
        this.packageManager.updatePermissionFlags(permName, packageName, flagMask, flagValues, user);
    }

    /**
     * The failed domain list is passed through as is.
     */
    @Override
    public void verifyIntentFilter(final int verificationId, final int verificationCode, final List<String> failedDomains) {
        this.packageManager.verifyIntentFilter(verificationId, verificationCode, failedDomains);
    }
}
