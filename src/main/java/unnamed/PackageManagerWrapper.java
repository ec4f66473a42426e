package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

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
}
