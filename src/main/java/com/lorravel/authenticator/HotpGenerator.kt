/*
 * Computes an HOTP code from an otpauth URI. The constructor reads secret, algorithm, digits,
 * period and counter from the query string, and it throws unless digits, period and counter are
 * all present and numeric. generate() and getCurrentOTP() run the same steps on the same fields,
 * so both return one fixed code per instance.
 */
package com.lorravel.authenticator

import android.net.Uri
import java.util.Arrays
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.pow

class HotpGenerator(uriHotp: String) {
    val uri = Uri.parse(uriHotp)
    private val secret: String = uri.getQueryParameter("secret").toString()
    private val algorithm: String = uri.getQueryParameter("algorithm").toString()
    /**
     * A missing value throws the IllegalArgumentException here; a non-numeric one throws
     * NumberFormatException from toInt.
     */
    val digits: Int = uri.getQueryParameter("digits")?.toInt() ?: throw IllegalArgumentException("Invalid digits")
    private val period: Int = uri.getQueryParameter("period")?.toInt() ?: throw IllegalArgumentException("Invalid period")
    private val counter: Int = uri.getQueryParameter("counter")?.toInt() ?: throw IllegalArgumentException("Invalid counter")

    init {
        println("Algorithm: $algorithm")
        println("Digits: $digits")
        println("Period: $period")
        println("Counter: $counter")
    }

    /**
     * Because counter is an Int, the upper four of the eight bytes are always zero.
     */
    fun generate(): String {
        // The counter as 8 bytes, big-endian, as HOTP requires
        val counterBytes = byteArrayOf(
            0, 0, 0, 0,
            (counter ushr 24).toByte(),
            (counter ushr 16).toByte(),
            (counter ushr 8).toByte(),
            counter.toByte()
        )

        val secretKey = decodeBase32(secret)
        val hmacAlgorithm = algorithm.uppercase()
        // The algorithm parameter is uppercased into the JCA name, so "sha256" gives "HmacSHA256".
        val hmac = Mac.getInstance("Hmac$hmacAlgorithm").apply {
            init(SecretKeySpec(secretKey, "RAW"))
        }

        val hash = hmac.doFinal(counterBytes)
        // The low four bits of the last hash byte give an offset from 0 to 15; a last byte of 0x5A
        // gives 10, so bytes 10 to 13 are read.
        val offset = hash.last().toInt() and 0xF
        // Masking the first byte with 0x7F clears the sign bit, so binary lies between 0 and 2^31
        // - 1.
        val binary =
            (hash[offset].toInt() and 0x7F shl 24) or
                    (hash[offset + 1].toInt() and 0xFF shl 16) or
                    (hash[offset + 2].toInt() and 0xFF shl 8) or
                    (hash[offset + 3].toInt() and 0xFF)

        // With 6 digits the modulus is 1000000: binary 123456789 gives 456789, and 2000042 gives
        // 42, which is padded to "000042".
        val otp = binary % 10.0.pow(digits).toInt()
        return otp.toString().padStart(digits, '0')
    }
    /**
     * Same as generate(), computed again.
     */
    fun getCurrentOTP(): String {
        // The counter as 8 bytes, big-endian, as HOTP requires
        val counterBytes = byteArrayOf(
            0, 0, 0, 0,
            (counter ushr 24).toByte(),
            (counter ushr 16).toByte(),
            (counter ushr 8).toByte(),
            counter.toByte()
        )

        // Any change to these steps must also be made in generate(), or the two results will
        // differ.
        val secretKey = decodeBase32(secret)
        val hmacAlgorithm = algorithm.uppercase()
        val hmac = Mac.getInstance("Hmac$hmacAlgorithm").apply {
            init(SecretKeySpec(secretKey, "RAW"))
        }

        val hash = hmac.doFinal(counterBytes)
        val offset = hash.last().toInt() and 0xF
        val binary =
            (hash[offset].toInt() and 0x7F shl 24) or
                    (hash[offset + 1].toInt() and 0xFF shl 16) or
                    (hash[offset + 2].toInt() and 0xFF shl 8) or
                    (hash[offset + 3].toInt() and 0xFF)

        val otp = binary % 10.0.pow(digits).toInt()
        return otp.toString().padStart(digits, '0')
    }
    private fun decodeBase32(encoded: String): ByteArray {
        val base32Chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".toCharArray()
        // Each character carries 5 bits, so 16 characters give (80 + 4) / 8 = 10 bytes.
        val decoded = ByteArray((encoded.length * 5 + 4) / 8 - encoded.count { it == '=' })
        var buffer = 0
        // bufferSize is 8 minus the number of pending bits, so a value of zero or less means a
        // full byte is ready.
        var bufferSize = 8
        var index = 0

        for (char in encoded) {
            // Input is uppercased first, so lower-case secrets decode; any other character,
            // including space or '=', throws.
            val value = base32Chars.indexOf(char.uppercaseChar())
            if (value == -1) throw IllegalArgumentException("Invalid character: $char")

            buffer = (buffer shl 5) or value
            bufferSize -= 5

            if (bufferSize <= 0) {
                // After two characters, 10 bits are pending and bufferSize is -2, so the top 8
                // bits are written, the low 2 bits are kept and bufferSize goes back to 6.
                decoded[index++] = (buffer shr -bufferSize).toByte()
                buffer = buffer and ((1 shl -bufferSize) - 1)
                bufferSize += 8
            }
        }

        // Leftover bits become one more left-aligned byte only when some of them are set; zero
        // leftover bits add nothing.
        if (bufferSize != 8 && (buffer shl bufferSize) != 0) {
            decoded[index++] = (buffer shl bufferSize).toByte()
        }

        // copyOf trims the array to the bytes actually written.
        return Arrays.copyOf(decoded, index)
    }
}
