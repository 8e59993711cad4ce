package com.zalvabex.ilock.os.item

import json.JsonName

data class ItemJsonThunder(
    @field:JsonName("l") val l: Int = 0,
    @field:JsonName("t") val t: Int = 0,
    @field:JsonName("r") val r: Int = 0,
    @field:JsonName("b") val b: Int = 0,
    @field:JsonName("ro") val ro: Boolean = false,
)
