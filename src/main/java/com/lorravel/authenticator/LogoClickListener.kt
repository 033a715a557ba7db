/*
 * Callback through which LogoAdapter hands the chosen logo's drawable name to its owner.
 */
package com.lorravel.authenticator

interface LogoClickListener {
    fun onLogoClicked(logoName: String)
}
