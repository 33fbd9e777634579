/*
 * Mutable record of a user's access token, name, email and phone number.
 */
package com.ixvadex.mophsafety.data.entity

data class User(
		var accessToken: String,
		var name: String,
		var email: String,
		var phoneNumber: String
)
