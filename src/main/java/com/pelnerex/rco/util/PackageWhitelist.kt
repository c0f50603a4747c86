/*
 * Holds a fixed set of allowed application package names and checks the context's package against
 * it.
 */
package com.pelnerex.rco.util

import android.content.Context

object PackageWhitelist {

    @JvmField
    val allowedPackages: Set<String> = setOf(
        "com.pelnerex.loan",
        "com.pelnerex.loan.internal",
        "com.pelnerex.loan.internal.dev",
        "com.pelnerex.ayh",
        "com.pelnerex.ayh.internal",
        "com.pelnerex.ayh.internal.dev",
        "com.pelnerex.msg.internal",
        "com.pelnerex.msg"
    )

    @JvmStatic
    fun isAllowedPackage(context: Context) : Boolean {
        // Matching is exact, so a package with any other suffix, such as a different build
        // variant, fails.
        return allowedPackages.contains(context.applicationInfo.packageName)
    }
}
