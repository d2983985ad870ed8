// Stands in for PermissionGen's kr.co.namee.permissiongen.PermissionGen: the app requests no permission through it, so a result has no annotated method to reach.
package kr.co.namee.permissiongen;

import android.app.Activity;

public class PermissionGen {

    /**
     * Empty, unlike the library's annotated-method dispatch.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
