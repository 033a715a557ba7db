/*
 * Holds one saved entry's five strings, as Gson fills them from the JSON file.
 */
package com.lorravel.authenticator.ui.password

class ListItemPassword(val Name: String, val Website: String, val Username: String, val Password: String, val ImageEdit: String)
