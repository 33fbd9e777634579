/*
 * Pairs an id with a name; toString gives only the name.
 */
package com.ixvadex.mophsafety.data.entity

data class PlaceType(
        val id: Int,
        val name: String
) {
    override fun toString() = name
}
