/*
 * Checks PackageHelper's permission and package lookups against Robolectric's package manager, and
 * InstantAppDetector's cached instant-app answer. setUp clears the detector's static context and
 * cached answer, which would otherwise outlive a test. It then installs a package that requests
 * only INTERNET and is labelled Other. Tests that need chosen answers wrap a mocked PackageManager
 * in a mocked Context.
 */
package permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import app.util.ValuePair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class PackageHelperTest {
    Application app;
    PackageHelper helper;

    @Before
    public void setUp() {
        InstantAppDetector.appContext = null;
        InstantAppDetector.cachedInstantApp = null;
        app = RuntimeEnvironment.getApplication();
        helper = new PackageHelper(app);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.other";
        info.requestedPermissions = new String[] {Manifest.permission.INTERNET};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.other";
        info.applicationInfo.nonLocalizedLabel = "Other";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void answersAboutAnInstalledPackage() throws Exception {
        // The calling permission follows what is granted to the test application: CAMERA is denied
        // until shadowOf(app) grants it.
        assertEquals(PackageManager.PERMISSION_DENIED, helper.checkCallingPermission(Manifest.permission.CAMERA));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(PackageManager.PERMISSION_GRANTED, helper.checkCallingPermission(Manifest.permission.CAMERA));

        // For another package the answer comes from its requested permissions, so INTERNET is
        // granted and CAMERA denied.
        assertEquals(PackageManager.PERMISSION_GRANTED, helper.checkPackagePermission(Manifest.permission.INTERNET, "com.example.other"));
        assertEquals(PackageManager.PERMISSION_DENIED, helper.checkPackagePermission(Manifest.permission.CAMERA, "com.example.other"));

        assertEquals("com.example.other", helper.getAppInfo("com.example.other", 0).packageName);
        assertEquals("Other", helper.getAppLabel("com.example.other").toString());
        ValuePair<CharSequence, ?> labelAndIcon = helper.getAppLabelAndIcon("com.example.other");
        assertEquals("Other", labelAndIcon.first.toString());
        // The label is compared exactly; the icon is only checked to be present.
        assertNotNull(labelAndIcon.second);
        assertEquals("com.example.other", helper.getPackageInfo("com.example.other", 0).packageName);
    }

    @Test
    public void aMissingPackageThrows() {
        // Each lookup of a package that is not installed throws NameNotFoundException instead of
        // returning a value.
        assertThrows(PackageManager.NameNotFoundException.class, () -> helper.getAppLabel("com.example.missing"));
        assertThrows(PackageManager.NameNotFoundException.class, () -> helper.getAppLabelAndIcon("com.example.missing"));
        assertThrows(PackageManager.NameNotFoundException.class, () -> helper.getPackageInfo("com.example.missing", 0));
    }

    @Test
    public void callerInstantAppAsksForItselfOrByTheCallersName() {
        // When the calling uid is our own, the caller is not an instant app.
        assertFalse(helper.isCallerInstantApp());

        // A foreign calling uid gives false with the Robolectric manager. With a mocked manager
        // that maps the uid to com.example.other and reports that package as instant, the answer
        // becomes true.
        ShadowBinder.setCallingUid(Process.myUid() + 1);
        assertFalse(helper.isCallerInstantApp());
        PackageManager pm = mock(PackageManager.class);
        when(pm.getNameForUid(Process.myUid() + 1)).thenReturn("com.example.other");
        when(pm.isInstantApp("com.example.other")).thenReturn(true);
        assertTrue(new PackageHelper(contextWith(pm)).isCallerInstantApp());
    }

    @Test
    public void instantAppAnswerIsCachedPerApplicationContext() {
        PackageManager pm = mock(PackageManager.class);
        when(pm.isInstantApp()).thenReturn(true);
        Context instant = contextWith(pm);
        // The first answer, true, is cached for this context, so flipping the mock to false does
        // not change the second call.
        assertTrue(InstantAppDetector.isInstantApp(instant));

        when(pm.isInstantApp()).thenReturn(false);
        assertTrue(InstantAppDetector.isInstantApp(instant));
        // Asking about another context gets its own answer and replaces the cached one, so the
        // instant context is asked afresh and now reports false.
        assertFalse(InstantAppDetector.isInstantApp(app));
        assertFalse(InstantAppDetector.isInstantApp(instant));
    }

    /**
     * getApplicationContext returns the mock itself, so the detector caches against this same
     * object.
     */
    private static Context contextWith(PackageManager pm) {
        Context context = mock(Context.class);
        when(context.getApplicationContext()).thenReturn(context);
        when(context.getPackageManager()).thenReturn(pm);
        return context;
    }
}
