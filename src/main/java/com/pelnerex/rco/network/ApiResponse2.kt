/*
 * Holds a result code, a message and an optional JSON data object, and prints all three on one
 * line.
 */
package com.pelnerex.rco.network

import org.json.JSONObject

class ApiResponse2(var code: Int, var message: String, var data: JSONObject?) {

    override fun toString(): String {
        return ("code:".plus(code)).plus("  message:").plus(message).plus("   data:").plus(data)
    }
}
