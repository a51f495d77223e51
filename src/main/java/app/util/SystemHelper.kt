/*
 * Top-level helpers for activity code, exposed to Java as static members of a class named
 * SystemHelper: permission and location-provider checks, replacing the fragment in R.id.container,
 * and launching share and browser intents. The four JvmField flags are public mutable static
 * fields that any caller can share. Nothing in this file reads or writes them. Both intent helpers
 * check resolveActivity first, so nothing is started when no installed app can handle the intent.
 */
@file:JvmName("SystemHelper")

package app.util

import com.talvovan.speedtestx.R
import app.billing.PermissionType
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

@JvmField
var dismissed: Boolean = false
@JvmField
var enabled: Boolean = true
@JvmField
var running: Boolean = false
@JvmField
var shown: Boolean = false

fun hasPermission(context: Activity, permission: String): Boolean {

    // A permission that is denied, or not declared in the manifest, does not equal
    // PERMISSION_GRANTED and yields false.
    return ContextCompat.checkSelfPermission(
        context, permission
    ) == PackageManager.PERMISSION_GRANTED

}


fun hasRequiredPermissions(type: PermissionType, context: AppCompatActivity): Boolean {

    when (type) {
        PermissionType.LOCATION -> {
            // Both must be granted, so an app holding only coarse location gets false.
            return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) && hasPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }

        PermissionType.GPS -> {
            // GPS asks whether a location provider is switched on rather than whether a permission
            // is held.
            return isLocationEnabled(context)
        }

        else -> {
            // Any other PermissionType needs no check and passes.
            return true
        }

    }


}

fun isLocationEnabled(context: AppCompatActivity): Boolean {
    val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Either provider being enabled is enough, so network-only location still counts as enabled.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
        LocationManager.NETWORK_PROVIDER
    )
}


fun showFragment(context: AppCompatActivity, fragment: Fragment) {

    val fragmentManager = context.supportFragmentManager

    // replace removes whatever fragment is currently in the container, and commit only schedules
    // the change; commit throws if it runs after the activity has saved its state.
    fragmentManager.beginTransaction().replace(R.id.container, fragment).commit()

}


fun shareImage(uri: Uri, context: AppCompatActivity) {

    try {

        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/png"
        // Lets the receiving app read the content URI without holding its own permission for it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(
                Intent.createChooser(intent, "Speed Test Result")
            )
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun openUrl(context: Context, url: String) {
    try {


        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setData(Uri.parse(url))
        // NEW_TASK is needed because openUrl accepts any Context, and starting an activity from a
        // non-Activity context requires it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)


        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }


    } catch (_: Exception) {

    }
}
