package com.lorravel.authenticator.ui.password

class ListItemPassword constructor(Name: String, Website: String, Username : String, Password : String, ImageEdit: String) {

    val Name : String = Name
    val Website : String = Website
    val Username : String = Username
    val Password : String = Password
    val ImageEdit : String = ImageEdit
}
