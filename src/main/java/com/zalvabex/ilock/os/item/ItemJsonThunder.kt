/*
 * Gson-mapped holder for Ints l, t, r, b and Boolean ro, with declared defaults 0 and false.
 */
package com.zalvabex.ilock.os.item

import com.google.gson.annotations.SerializedName

data class ItemJsonThunder(
    @field:SerializedName("l") val l: Int = 0,
    @field:SerializedName("t") val t: Int = 0,
    @field:SerializedName("r") val r: Int = 0,
    @field:SerializedName("b") val b: Int = 0,
    @field:SerializedName("ro") val ro: Boolean = false,
)
