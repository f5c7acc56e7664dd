package com.permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.grant.PermissionUtils
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks the user for runtime permissions: set them with [permissions], then [request] shows the
 * system prompt and reports whether all were granted.
 */
class PermissionRequest(private val activity: FragmentActivity) {
    private var permissions: List<String> = emptyList()

    /** The permissions to ask for. */
    fun permissions(permissions: List<String>): PermissionRequest {
        // Copied, so later changes to the caller's list do not alter what is asked for.
        this.permissions = ArrayList(permissions)
        return this
    }

    /** Asks for the permissions; [onResult] gets true when every one is granted. */
    fun request(onResult: (Boolean) -> Unit) {
        // If everything is already granted, the answer comes at once without a prompt.
        if (PermissionUtils.isGranted(activity, permissions)) {
            onResult(true)
            return
        }
        // Each request gets its own registry key, so overlapping requests keep separate callbacks.
        val key = "permission_request_" + NEXT_KEY.getAndIncrement()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // Registered without a lifecycle owner, so it must be unregistered by hand, which the
        // callback does first.
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // A permission missing from the result still counts if it is already granted.
            onResult(permissions.all { result[it] == true || PermissionUtils.isGranted(activity, listOf(it)) })
        }
        launcher.launch(permissions.toTypedArray())
    }

    private companion object {
        val NEXT_KEY = AtomicInteger()
    }
}
