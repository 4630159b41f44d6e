/*
 * Empty class with no members, so its instances carry no data.
 */
package com.dalvadex.Modecommon

class Body2
