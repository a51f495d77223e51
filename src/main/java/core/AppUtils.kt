package core

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.billing.PermissionType
import app.billing.hasRequiredPermissions
import app.billing.showFragment

/** The start screens' names for the SystemHelper permission and navigation helpers. */
object AppUtils {
    fun isPermissionGranted(type: PermissionType, context: AppCompatActivity): Boolean = hasRequiredPermissions(type, context)

    fun replaceFragment(context: AppCompatActivity, fragment: Fragment) = showFragment(context, fragment)
}
