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

/**
 * Subclass of PackageManager that forwards every overridden call to the context's own
 * PackageManager. Only getApplicationInfo changes a result. Every other return value and side
 * effect is exactly that of the underlying manager.
 */
public class PackageManagerWrapper extends PackageManager {
    private final Context context;
    private final PackageManager packageManager;

    /**
     * The delegate is fetched once here. The context is kept only to read this app's package name
     * on each getApplicationInfo call.
     */
    public PackageManagerWrapper(final Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    @Override
    public ApplicationInfo getApplicationInfo(final String packageName, final int flags) throws NameNotFoundException {
        // Delegating first means an unknown package throws NameNotFoundException before any
        // patching happens.
        final ApplicationInfo info = this.packageManager.getApplicationInfo(packageName, flags);

        // Only this app's own entry is altered, and the match is exact and case-sensitive. Any
        // other package name gets the delegate's object back untouched.
        if (packageName.equals(this.context.getPackageName())) {
            // Report a fixed Google Play services version in this app's metadata.
            if ((flags & PackageManager.GET_META_DATA) == PackageManager.GET_META_DATA) {
                // The flag test is a bit mask, so combined flags such as GET_META_DATA |
                // GET_SHARED_LIBRARY_FILES still match. metaData is null when the manifest
                // declares no meta-data, so a Bundle is created before writing.
                if (info.metaData == null) {
                    info.metaData = new Bundle();
                }

                // putInt replaces any value the manifest declared under this key. The write goes
                // into the Bundle of the returned object itself.
                info.metaData.putInt("com.google.android.gms.version", 4323000);
            }
        }

        return info;
    }

    @Override
    public PackageInfo getPackageInfo(final String packageName, final int flags) throws NameNotFoundException {
        // Not patched, even for this app: metadata read through
        // getPackageInfo(...).applicationInfo keeps the manifest's own value. Only
        // getApplicationInfo shows the injected version.
        return this.packageManager.getPackageInfo(packageName, flags);
    }

    /**
     * Mutating calls like this act on the real system state. The wrapper adds no checks, caching
     * or filtering of its own.
     */
    @Override
    public void addPackageToPreferred(final String packageName) {
        this.packageManager.addPackageToPreferred(packageName);
    }

    @Override
    public boolean addPermission(final PermissionInfo permissionInfo) {
        return this.packageManager.addPermission(permissionInfo);
    }

    @Override
    public boolean addPermissionAsync(final PermissionInfo permissionInfo) {
        return this.packageManager.addPermissionAsync(permissionInfo);
    }

    @Override
    public void addPreferredActivity(final IntentFilter filter, final int match, final ComponentName[] set, final ComponentName activity) {
        this.packageManager.addPreferredActivity(filter, match, set, activity);
    }

    @Override
    public String[] canonicalToCurrentPackageNames(final String[] names) {
        return this.packageManager.canonicalToCurrentPackageNames(names);
    }

    @Override
    public int checkPermission(final String permName, final String pkgName) {
        return this.packageManager.checkPermission(permName, pkgName);
    }

    @Override
    public int checkSignatures(final int uid1, final int uid2) {
        return this.packageManager.checkSignatures(uid1, uid2);
    }

    @Override
    public int checkSignatures(final String packageName1, final String packageName2) {
        return this.packageManager.checkSignatures(packageName1, packageName2);
    }

    @Override
    public void clearPackagePreferredActivities(final String packageName) {
        this.packageManager.clearPackagePreferredActivities(packageName);
    }

    @Override
    public String[] currentToCanonicalPackageNames(final String[] names) {
        return this.packageManager.currentToCanonicalPackageNames(names);
    }

    @Override
    public void extendVerificationTimeout(final int id, final int verificationCodeAtTimeout, final long millisecondsToDelay) {
        this.packageManager.extendVerificationTimeout(id, verificationCodeAtTimeout, millisecondsToDelay);
    }

    @Override
    public Drawable getActivityIcon(final Intent intent) throws NameNotFoundException {
        return this.packageManager.getActivityIcon(intent);
    }

    @Override
    public Drawable getActivityIcon(final ComponentName activityName) throws NameNotFoundException {
        return this.packageManager.getActivityIcon(activityName);
    }

    @Override
    public ActivityInfo getActivityInfo(final ComponentName component, final int flags) throws NameNotFoundException {
        return this.packageManager.getActivityInfo(component, flags);
    }

    @Override
    public Drawable getActivityLogo(final Intent intent) throws NameNotFoundException {
        return this.packageManager.getActivityLogo(intent);
    }

    @Override
    public Drawable getActivityLogo(final ComponentName activityName) throws NameNotFoundException {
        return this.packageManager.getActivityLogo(activityName);
    }

    @Override
    public List<PermissionGroupInfo> getAllPermissionGroups(final int flags) {
        return this.packageManager.getAllPermissionGroups(flags);
    }

    @Override
    public int getApplicationEnabledSetting(final String packageName) {
        return this.packageManager.getApplicationEnabledSetting(packageName);
    }

    @Override
    public Drawable getApplicationIcon(final String packageName) throws NameNotFoundException {
        return this.packageManager.getApplicationIcon(packageName);
    }

    @Override
    public Drawable getApplicationIcon(final ApplicationInfo info) {
        return this.packageManager.getApplicationIcon(info);
    }

    @Override
    public CharSequence getApplicationLabel(final ApplicationInfo info) {
        return this.packageManager.getApplicationLabel(info);
    }

    @Override
    public Drawable getApplicationLogo(final String packageName) throws NameNotFoundException {
        return this.packageManager.getApplicationLogo(packageName);
    }

    @Override
    public Drawable getApplicationLogo(final ApplicationInfo info) {
        return this.packageManager.getApplicationLogo(info);
    }

    @Override
    public int getComponentEnabledSetting(final ComponentName componentName) {
        return this.packageManager.getComponentEnabledSetting(componentName);
    }

    @Override
    public Drawable getDefaultActivityIcon() {
        return this.packageManager.getDefaultActivityIcon();
    }

    @Override
    public Drawable getDrawable(final String packageName, final int resId, final ApplicationInfo info) {
        return this.packageManager.getDrawable(packageName, resId, info);
    }

    /**
     * Entries for this app in this list come straight from the delegate, so they do not carry the
     * injected version.
     */
    @Override
    public List<ApplicationInfo> getInstalledApplications(final int flags) {
        return this.packageManager.getInstalledApplications(flags);
    }

    /**
     * Same as getInstalledApplications: the PackageInfo list is returned exactly as the delegate
     * built it.
     */
    @Override
    public List<PackageInfo> getInstalledPackages(final int flags) {
        return this.packageManager.getInstalledPackages(flags);
    }

    @Override
    public String getInstallerPackageName(final String packageName) {
        return this.packageManager.getInstallerPackageName(packageName);
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(final ComponentName className, final int flags) throws NameNotFoundException {
        return this.packageManager.getInstrumentationInfo(className, flags);
    }

    @Override
    public Intent getLaunchIntentForPackage(final String packageName) {
        return this.packageManager.getLaunchIntentForPackage(packageName);
    }

    @Override
    public String getNameForUid(final int uid) {
        return this.packageManager.getNameForUid(uid);
    }

    @Override
    public int[] getPackageGids(final String packageName) throws NameNotFoundException {
        return this.packageManager.getPackageGids(packageName);
    }

    @Override
    public String[] getPackagesForUid(final int uid) {
        return this.packageManager.getPackagesForUid(uid);
    }

    @Override
    public List<PackageInfo> getPackagesHoldingPermissions(final String[] permissions, final int flags) {
        return this.packageManager.getPackagesHoldingPermissions(permissions, flags);
    }

    @Override
    public PermissionGroupInfo getPermissionGroupInfo(final String name, final int flags) throws NameNotFoundException {
        return this.packageManager.getPermissionGroupInfo(name, flags);
    }

    @Override
    public PermissionInfo getPermissionInfo(final String name, final int flags) throws NameNotFoundException {
        return this.packageManager.getPermissionInfo(name, flags);
    }

    /**
     * The delegate fills the caller's outFilters and outActivities lists. The int result is passed
     * back unchanged.
     */
    @Override
    public int getPreferredActivities(final List<IntentFilter> outFilters, final List<ComponentName> outActivities, final String packageName) {
        return this.packageManager.getPreferredActivities(outFilters, outActivities, packageName);
    }

    @Override
    public List<PackageInfo> getPreferredPackages(final int flags) {
        return this.packageManager.getPreferredPackages(flags);
    }

    @Override
    public ProviderInfo getProviderInfo(final ComponentName className, final int flags) throws NameNotFoundException {
        return this.packageManager.getProviderInfo(className, flags);
    }

    @Override
    public ActivityInfo getReceiverInfo(final ComponentName className, final int flags) throws NameNotFoundException {
        return this.packageManager.getReceiverInfo(className, flags);
    }

    @Override
    public Resources getResourcesForActivity(final ComponentName activityName) throws NameNotFoundException {
        return this.packageManager.getResourcesForActivity(activityName);
    }

    /**
     * Returns the platform's Resources unchanged; nothing here wraps it in StringlessResources.
     */
    @Override
    public Resources getResourcesForApplication(final String appPackageName) throws NameNotFoundException {
        return this.packageManager.getResourcesForApplication(appPackageName);
    }

    @Override
    public Resources getResourcesForApplication(final ApplicationInfo info) throws NameNotFoundException {
        return this.packageManager.getResourcesForApplication(info);
    }

    @Override
    public ServiceInfo getServiceInfo(final ComponentName className, final int flags) throws NameNotFoundException {
        return this.packageManager.getServiceInfo(className, flags);
    }

    @Override
    public FeatureInfo[] getSystemAvailableFeatures() {
        return this.packageManager.getSystemAvailableFeatures();
    }

    @Override
    public String[] getSystemSharedLibraryNames() {
        return this.packageManager.getSystemSharedLibraryNames();
    }

    @Override
    public CharSequence getText(final String packageName, final int resid, final ApplicationInfo info) {
        return this.packageManager.getText(packageName, resid, info);
    }

    @Override
    public XmlResourceParser getXml(final String packageName, final int resid, final ApplicationInfo info) {
        return this.packageManager.getXml(packageName, resid, info);
    }

    @Override
    public boolean hasSystemFeature(final String featureName) {
        return this.packageManager.hasSystemFeature(featureName);
    }

    @Override
    public boolean isSafeMode() {
        return this.packageManager.isSafeMode();
    }

    @Override
    public List<ResolveInfo> queryBroadcastReceivers(final Intent intent, final int flags) {
        return this.packageManager.queryBroadcastReceivers(intent, flags);
    }

    @Override
    public List<ProviderInfo> queryContentProviders(final String processName, final int uid, final int flags) {
        return this.packageManager.queryContentProviders(processName, uid, flags);
    }

    @Override
    public List<InstrumentationInfo> queryInstrumentation(final String targetPackage, final int flags) {
        return this.packageManager.queryInstrumentation(targetPackage, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(final Intent intent, final int flags) {
        return this.packageManager.queryIntentActivities(intent, flags);
    }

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

    @Override
    public List<PermissionInfo> queryPermissionsByGroup(final String group, final int flags) throws NameNotFoundException {
        return this.packageManager.queryPermissionsByGroup(group, flags);
    }

    @Override
    public void removePackageFromPreferred(final String packageName) {
        this.packageManager.removePackageFromPreferred(packageName);
    }

    @Override
    public void removePermission(final String name) {
        this.packageManager.removePermission(name);
    }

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

    @Override
    public void setApplicationEnabledSetting(final String packageName, final int newState, final int flags) {
        this.packageManager.setApplicationEnabledSetting(packageName, newState, flags);
    }

    @Override
    public void setComponentEnabledSetting(final ComponentName componentName, final int newState, final int flags) {
        this.packageManager.setComponentEnabledSetting(componentName, newState, flags);
    }

    @Override
    public void setInstallerPackageName(final String targetPackage, final String installerPackageName) {
        this.packageManager.setInstallerPackageName(targetPackage, installerPackageName);
    }

    @Override
    public void verifyPendingInstall(final int id, final int verificationCode) {
        this.packageManager.verifyPendingInstall(id, verificationCode);
    }

    @Override
    public void addCrossProfileIntentFilter(final IntentFilter intentfilter, final int i, final int j, final int k) {
        this.packageManager.addCrossProfileIntentFilter(intentfilter, i, j, k);
    }

    @Override
    public void addOnPermissionsChangeListener(final OnPermissionsChangedListener onpermissionschangedlistener) {
        this.packageManager.addOnPermissionsChangeListener(onpermissionschangedlistener);
    }

    @Override
    public boolean arePermissionsIndividuallyControlled() {
        return this.packageManager.arePermissionsIndividuallyControlled();
    }

    @Override
    public boolean canRequestPackageInstalls() {
        return this.packageManager.canRequestPackageInstalls();
    }

    @Override
    public void clearApplicationUserData(final String s, final IPackageDataObserver ipackagedataobserver) {
        this.packageManager.clearApplicationUserData(s, ipackagedataobserver);
    }

    @Override
    public void clearCrossProfileIntentFilters(final int i) {
        this.packageManager.clearCrossProfileIntentFilters(i);
    }

    @Override
    public void clearInstantAppCookie() {
        this.packageManager.clearInstantAppCookie();
    }

    @Override
    public void deleteApplicationCacheFiles(final String s, final IPackageDataObserver ipackagedataobserver) {
        this.packageManager.deleteApplicationCacheFiles(s, ipackagedataobserver);
    }

    @Override
    public void deleteApplicationCacheFilesAsUser(final String s, final int i, final IPackageDataObserver ipackagedataobserver) {
        this.packageManager.deleteApplicationCacheFilesAsUser(s, i, ipackagedataobserver);
    }

    @Override
    public void deletePackage(final String s, final IPackageDeleteObserver ipackagedeleteobserver, final int i) {
        this.packageManager.deletePackage(s, ipackagedeleteobserver, i);
    }

    @Override
    public void deletePackageAsUser(final String s, final IPackageDeleteObserver ipackagedeleteobserver, final int i, final int j) {
        this.packageManager.deletePackageAsUser(s, ipackagedeleteobserver, i, j);
    }

    @Override
    public void flushPackageRestrictionsAsUser(final int i) {
        this.packageManager.flushPackageRestrictionsAsUser(i);
    }

    @Override
    public void freeStorage(final String s, final long l, final IntentSender intentsender) {
        this.packageManager.freeStorage(s, l, intentsender);
    }

    @Override
    public void freeStorageAndNotify(final String s, final long l, final IPackageDataObserver ipackagedataobserver) {
        this.packageManager.freeStorageAndNotify(s, l, ipackagedataobserver);
    }

    @Override
    public Drawable getActivityBanner(final ComponentName componentname) throws NameNotFoundException {
        return this.packageManager.getActivityBanner(componentname);
    }

    @Override
    public Drawable getActivityBanner(final Intent intent) throws NameNotFoundException {
        return this.packageManager.getActivityBanner(intent);
    }

    @Override
    public List<IntentFilter> getAllIntentFilters(final String s) {
        return this.packageManager.getAllIntentFilters(s);
    }

    @Override
    public Drawable getApplicationBanner(final ApplicationInfo applicationinfo) {
        return this.packageManager.getApplicationBanner(applicationinfo);
    }

    @Override
    public Drawable getApplicationBanner(final String s) throws NameNotFoundException {
        return this.packageManager.getApplicationBanner(s);
    }

    @Override
    public boolean getApplicationHiddenSettingAsUser(final String s, final UserHandle userhandle) {
        return this.packageManager.getApplicationHiddenSettingAsUser(s, userhandle);
    }

    @Override
    public ApplicationInfo getApplicationInfoAsUser(final String s, final int i, final int j) throws NameNotFoundException {
        return this.packageManager.getApplicationInfoAsUser(s, i, j);
    }

    @Override
    public Intent getCarLaunchIntentForPackage(final String s) {
        return this.packageManager.getCarLaunchIntentForPackage(s);
    }

    @Override
    public ChangedPackages getChangedPackages(final int i) {
        return this.packageManager.getChangedPackages(i);
    }

    @Override
    public String getDefaultBrowserPackageNameAsUser(final int i) {
        return this.packageManager.getDefaultBrowserPackageNameAsUser(i);
    }

    @Override
    public ComponentName getHomeActivities(final List<ResolveInfo> list) {
        return this.packageManager.getHomeActivities(list);
    }

    @Override
    public int getInstallReason(final String s, final UserHandle userhandle) {
        return this.packageManager.getInstallReason(s, userhandle);
    }

    @Override
    public List<ApplicationInfo> getInstalledApplicationsAsUser(final int i, final int j) {
        return this.packageManager.getInstalledApplicationsAsUser(i, j);
    }

    @Override
    public List<PackageInfo> getInstalledPackagesAsUser(final int i, final int j) {
        return this.packageManager.getInstalledPackagesAsUser(i, j);
    }

    @Override
    public String getInstantAppAndroidId(final String s, final UserHandle userhandle) {
        return this.packageManager.getInstantAppAndroidId(s, userhandle);
    }

    @Override
    public byte[] getInstantAppCookie() {
        return this.packageManager.getInstantAppCookie();
    }

    @Override
    public int getInstantAppCookieMaxBytes() {
        return this.packageManager.getInstantAppCookieMaxBytes();
    }

    @Override
    public int getInstantAppCookieMaxSize() {
        return this.packageManager.getInstantAppCookieMaxSize();
    }

    @Override
    public Drawable getInstantAppIcon(final String s) {
        return this.packageManager.getInstantAppIcon(s);
    }

    @Override
    public ComponentName getInstantAppInstallerComponent() {
        return this.packageManager.getInstantAppInstallerComponent();
    }

    @Override
    public ComponentName getInstantAppResolverSettingsComponent() {
        return this.packageManager.getInstantAppResolverSettingsComponent();
    }

    @Override
    public List<InstantAppInfo> getInstantApps() {
        return this.packageManager.getInstantApps();
    }

    @Override
    public List<IntentFilterVerificationInfo> getIntentFilterVerifications(final String s) {
        return this.packageManager.getIntentFilterVerifications(s);
    }

    @Override
    public int getIntentVerificationStatusAsUser(final String s, final int i) {
        return this.packageManager.getIntentVerificationStatusAsUser(s, i);
    }

    @Override
    public KeySet getKeySetByAlias(final String s, final String s1) {
        return this.packageManager.getKeySetByAlias(s, s1);
    }

    @Override
    public Intent getLeanbackLaunchIntentForPackage(final String s) {
        return this.packageManager.getLeanbackLaunchIntentForPackage(s);
    }

    @Override
    public int getMoveStatus(final int i) {
        return this.packageManager.getMoveStatus(i);
    }

    @Override
    public String[] getNamesForUids(final int[] values) {
        return this.packageManager.getNamesForUids(values);
    }

    @Override
    public List<VolumeInfo> getPackageCandidateVolumes(final ApplicationInfo applicationinfo) {
        return this.packageManager.getPackageCandidateVolumes(applicationinfo);
    }

    @Override
    public VolumeInfo getPackageCurrentVolume(final ApplicationInfo applicationinfo) {
        return this.packageManager.getPackageCurrentVolume(applicationinfo);
    }

    @Override
    public int[] getPackageGids(final String s, final int i) throws NameNotFoundException {
        return this.packageManager.getPackageGids(s, i);
    }

    @Override
    public PackageInfo getPackageInfo(final VersionedPackage versionedpackage, final int i) throws NameNotFoundException {
        return this.packageManager.getPackageInfo(versionedpackage, i);
    }

    @Override
    public PackageInfo getPackageInfoAsUser(final String s, final int i, final int j) throws NameNotFoundException {
        return this.packageManager.getPackageInfoAsUser(s, i, j);
    }

    @Override
    public PackageInstaller getPackageInstaller() {
        return this.packageManager.getPackageInstaller();
    }

    @Override
    public void getPackageSizeInfoAsUser(final String s, final int i, final IPackageStatsObserver ipackagestatsobserver) {
        this.packageManager.getPackageSizeInfoAsUser(s, i, ipackagestatsobserver);
    }

    @Override
    public int getPackageUid(final String s, final int i) throws NameNotFoundException {
        return this.packageManager.getPackageUid(s, i);
    }

    @Override
    public int getPackageUidAsUser(final String s, final int i, final int j) throws NameNotFoundException {
        return this.packageManager.getPackageUidAsUser(s, i, j);
    }

    @Override
    public int getPackageUidAsUser(final String s, final int i) throws NameNotFoundException {
        return this.packageManager.getPackageUidAsUser(s, i);
    }

    @Override
    public int getPermissionFlags(final String s, final String s1, final UserHandle userhandle) {
        return this.packageManager.getPermissionFlags(s, s1, userhandle);
    }

    @Override
    public List<VolumeInfo> getPrimaryStorageCandidateVolumes() {
        return this.packageManager.getPrimaryStorageCandidateVolumes();
    }

    @Override
    public VolumeInfo getPrimaryStorageCurrentVolume() {
        return this.packageManager.getPrimaryStorageCurrentVolume();
    }

    @Override
    public Resources getResourcesForApplicationAsUser(final String s, final int i) throws NameNotFoundException {
        return this.packageManager.getResourcesForApplicationAsUser(s, i);
    }

    @Override
    public String getServicesSystemSharedLibraryPackageName() {
        return this.packageManager.getServicesSystemSharedLibraryPackageName();
    }

    @Override
    public List<SharedLibraryInfo> getSharedLibraries(final int i) {
        return this.packageManager.getSharedLibraries(i);
    }

    @Override
    public List<SharedLibraryInfo> getSharedLibrariesAsUser(final int i, final int j) {
        return this.packageManager.getSharedLibrariesAsUser(i, j);
    }

    @Override
    public String getSharedSystemSharedLibraryPackageName() {
        return this.packageManager.getSharedSystemSharedLibraryPackageName();
    }

    @Override
    public KeySet getSigningKeySet(final String s) {
        return this.packageManager.getSigningKeySet(s);
    }

    @Override
    public int getUidForSharedUser(final String s) throws NameNotFoundException {
        return this.packageManager.getUidForSharedUser(s);
    }

    @Override
    public Drawable getUserBadgeForDensity(final UserHandle userhandle, final int i) {
        return this.packageManager.getUserBadgeForDensity(userhandle, i);
    }

    @Override
    public Drawable getUserBadgeForDensityNoBackground(final UserHandle userhandle, final int i) {
        return this.packageManager.getUserBadgeForDensityNoBackground(userhandle, i);
    }

    @Override
    public Drawable getUserBadgedDrawableForDensity(final Drawable drawable, final UserHandle userhandle, final Rect rect, final int i) {
        return this.packageManager.getUserBadgedDrawableForDensity(drawable, userhandle, rect, i);
    }

    @Override
    public Drawable getUserBadgedIcon(final Drawable drawable, final UserHandle userhandle) {
        return this.packageManager.getUserBadgedIcon(drawable, userhandle);
    }

    @Override
    public CharSequence getUserBadgedLabel(final CharSequence charsequence, final UserHandle userhandle) {
        return this.packageManager.getUserBadgedLabel(charsequence, userhandle);
    }

    @Override
    public VerifierDeviceIdentity getVerifierDeviceIdentity() {
        return this.packageManager.getVerifierDeviceIdentity();
    }

    @Override
    public void grantRuntimePermission(final String s, final String s1, final UserHandle userhandle) {
        this.packageManager.grantRuntimePermission(s, s1, userhandle);
    }

    @Override
    public boolean hasSystemFeature(final String s, final int i) {
        return this.packageManager.hasSystemFeature(s, i);
    }

    @Override
    public int installExistingPackage(final String s, final int i) throws NameNotFoundException {
        return this.packageManager.installExistingPackage(s, i);
    }

    @Override
    public int installExistingPackage(final String s) throws NameNotFoundException {
        return this.packageManager.installExistingPackage(s);
    }

    @Override
    public int installExistingPackageAsUser(final String s, final int i) throws NameNotFoundException {
        return this.packageManager.installExistingPackageAsUser(s, i);
    }

    @Override
    public boolean isInstantApp() {
        return this.packageManager.isInstantApp();
    }

    @Override
    public boolean isInstantApp(final String s) {
        return this.packageManager.isInstantApp(s);
    }

    @Override
    public boolean isPackageAvailable(final String s) {
        return this.packageManager.isPackageAvailable(s);
    }

    @Override
    public boolean isPackageSuspendedForUser(final String s, final int i) {
        return this.packageManager.isPackageSuspendedForUser(s, i);
    }

    @Override
    public boolean isPermissionRevokedByPolicy(final String s, final String s1) {
        return this.packageManager.isPermissionRevokedByPolicy(s, s1);
    }

    @Override
    public boolean isSignedBy(final String s, final KeySet keyset) {
        return this.packageManager.isSignedBy(s, keyset);
    }

    @Override
    public boolean isSignedByExactly(final String s, final KeySet keyset) {
        return this.packageManager.isSignedByExactly(s, keyset);
    }

    @Override
    public boolean isUpgrade() {
        return this.packageManager.isUpgrade();
    }

    @Override
    public boolean isWirelessConsentModeEnabled() {
        return this.packageManager.isWirelessConsentModeEnabled();
    }

    @Override
    public Drawable loadItemIcon(final PackageItemInfo packageiteminfo, final ApplicationInfo applicationinfo) {
        return this.packageManager.loadItemIcon(packageiteminfo, applicationinfo);
    }

    @Override
    public Drawable loadUnbadgedItemIcon(final PackageItemInfo packageiteminfo, final ApplicationInfo applicationinfo) {
        return this.packageManager.loadUnbadgedItemIcon(packageiteminfo, applicationinfo);
    }

    @Override
    public int movePackage(final String s, final VolumeInfo volumeinfo) {
        return this.packageManager.movePackage(s, volumeinfo);
    }

    @Override
    public int movePrimaryStorage(final VolumeInfo volumeinfo) {
        return this.packageManager.movePrimaryStorage(volumeinfo);
    }

    @Override
    public List<ResolveInfo> queryBroadcastReceiversAsUser(final Intent intent, final int i, final int j) {
        return this.packageManager.queryBroadcastReceiversAsUser(intent, i, j);
    }

    @Override
    public List<ResolveInfo> queryIntentActivitiesAsUser(final Intent intent, final int i, final int j) {
        return this.packageManager.queryIntentActivitiesAsUser(intent, i, j);
    }

    @Override
    public List<ResolveInfo> queryIntentContentProvidersAsUser(final Intent intent, final int i, final int j) {
        return this.packageManager.queryIntentContentProvidersAsUser(intent, i, j);
    }

    @Override
    public List<ResolveInfo> queryIntentServicesAsUser(final Intent intent, final int i, final int j) {
        return this.packageManager.queryIntentServicesAsUser(intent, i, j);
    }

    @Override
    public void registerDexModule(final String s, final DexModuleRegisterCallback dexmoduleregistercallback) {
        this.packageManager.registerDexModule(s, dexmoduleregistercallback);
    }

    @Override
    public void registerMoveCallback(final MoveCallback movecallback, final Handler handler) {
        this.packageManager.registerMoveCallback(movecallback, handler);
    }

    @Override
    public void removeOnPermissionsChangeListener(final OnPermissionsChangedListener onpermissionschangedlistener) {
        this.packageManager.removeOnPermissionsChangeListener(onpermissionschangedlistener);
    }

    @Override
    public void replacePreferredActivity(final IntentFilter intentfilter, final int i, final ComponentName[] componentnames, final ComponentName componentname) {
        this.packageManager.replacePreferredActivity(intentfilter, i, componentnames, componentname);
    }

    @Override
    public ResolveInfo resolveActivityAsUser(final Intent intent, final int i, final int j) {
        return this.packageManager.resolveActivityAsUser(intent, i, j);
    }

    @Override
    public ProviderInfo resolveContentProviderAsUser(final String s, final int i, final int j) {
        return this.packageManager.resolveContentProviderAsUser(s, i, j);
    }

    @Override
    public ResolveInfo resolveServiceAsUser(final Intent intent, final int i, final int j) {
        return this.packageManager.resolveServiceAsUser(intent, i, j);
    }

    @Override
    public void revokeRuntimePermission(final String s, final String s1, final UserHandle userhandle) {
        this.packageManager.revokeRuntimePermission(s, s1, userhandle);
    }

    @Override
    public void setApplicationCategoryHint(final String s, final int i) {
        this.packageManager.setApplicationCategoryHint(s, i);
    }

    @Override
    public boolean setApplicationHiddenSettingAsUser(final String s, final boolean flag, final UserHandle userhandle) {
        return this.packageManager.setApplicationHiddenSettingAsUser(s, flag, userhandle);
    }

    @Override
    public boolean setDefaultBrowserPackageNameAsUser(final String s, final int i) {
        return this.packageManager.setDefaultBrowserPackageNameAsUser(s, i);
    }

    @Override
    public boolean setInstantAppCookie(final byte[] bytes) {
        return this.packageManager.setInstantAppCookie(bytes);
    }

    @Override
    public void setUpdateAvailable(final String s, final boolean flag) {
        this.packageManager.setUpdateAvailable(s, flag);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(final String s) {
        return this.packageManager.shouldShowRequestPermissionRationale(s);
    }

    @Override
    public void unregisterMoveCallback(final MoveCallback movecallback) {
        this.packageManager.unregisterMoveCallback(movecallback);
    }

    @Override
    public void updateInstantAppCookie(final byte[] bytes) {
        this.packageManager.updateInstantAppCookie(bytes);
    }

    @Override
    public boolean updateIntentVerificationStatusAsUser(final String s, final int i, final int j) {
        return this.packageManager.updateIntentVerificationStatusAsUser(s, i, j);
    }

    @Override
    public void updatePermissionFlags(final String s, final String s1, final int i, final int j, final UserHandle userhandle) {
        this.packageManager.updatePermissionFlags(s, s1, i, j, userhandle);
    }

    @Override
    public void verifyIntentFilter(final int i, final int j, final List<String> list) {
        this.packageManager.verifyIntentFilter(i, j, list);
    }
}
