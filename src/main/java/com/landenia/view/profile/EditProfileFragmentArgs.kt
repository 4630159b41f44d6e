/*
 * Moves seven string arguments for the edit-profile screen between a Bundle and a typed object,
 * using the Navigation library's NavArgs contract. toBundle writes each property under a fixed key
 * and fromBundle reads the same keys back, so a bundle made by one reads back unchanged through
 * the other. Every property has the same literal default, which the constructor uses and which
 * fromBundle also uses when a key is absent.
 */
package com.landenia.view.profile

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every field is a non-null String; profilePic travels under the bundle key profile_pic, while the
 * other six keys equal their property names.
 */
data class EditProfileFragmentArgs(
  val name: String = "\"\"",
  val email: String = "\"\"",
  val location: String = "\"\"",
  val description: String = "\"\"",
  val profilePic: String = "\"\"",
  val lat: String = "\"\"",
  val lng: String = "\"\""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // The keys written here must match the keys fromBundle checks, or a round trip would fall back
    // to defaults.
    val result = Bundle()
    result.putString("name", this.name)
    result.putString("email", this.email)
    result.putString("location", this.location)
    result.putString("description", this.description)
    result.putString("profile_pic", this.profilePic)
    result.putString("lat", this.lat)
    result.putString("lng", this.lng)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
      // Sets this class's loader on the bundle before any value is read.
      bundle.classLoader = EditProfileFragmentArgs::class.java.classLoader
      val __name : String
      // Each argument follows the same three cases: a present string is used, a present key mapped
      // to null throws IllegalArgumentException, and a missing key gives the default; for example
      // a bundle holding only email yields that email and defaults for the other six.
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name") ?:
            throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
      } else {
        __name = "\"\""
      }
      val __email : String
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email") ?:
            throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
      } else {
        __email = "\"\""
      }
      val __location : String
      if (bundle.containsKey("location")) {
        __location = bundle.getString("location") ?:
            throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
      } else {
        __location = "\"\""
      }
      val __description : String
      if (bundle.containsKey("description")) {
        __description = bundle.getString("description") ?:
            throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
      } else {
        __description = "\"\""
      }
      val __profilePic : String
      if (bundle.containsKey("profile_pic")) {
        __profilePic = bundle.getString("profile_pic") ?:
            throw IllegalArgumentException("Argument \"profile_pic\" is marked as non-null but was passed a null value.")
      } else {
        __profilePic = "\"\""
      }
      val __lat : String
      if (bundle.containsKey("lat")) {
        __lat = bundle.getString("lat") ?:
            throw IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.")
      } else {
        __lat = "\"\""
      }
      val __lng : String
      if (bundle.containsKey("lng")) {
        __lng = bundle.getString("lng") ?:
            throw IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.")
      } else {
        __lng = "\"\""
      }
      return EditProfileFragmentArgs(__name, __email, __location, __description, __profilePic,
          __lat, __lng)
    }
  }
}
