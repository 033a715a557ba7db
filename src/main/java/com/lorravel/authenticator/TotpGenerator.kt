/*
 * Produces six-digit time-based one-time codes. Each code is an HMAC-SHA1 of the current 30-second
 * step count, keyed with the Base32 "secret" query parameter of the stored URI. The code is cached
 * and recomputed only when a new step begins. Each call returns the code with the seconds left in
 * its step.
 */
package com.lorravel.authenticator

import android.net.Uri
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Base32

class TotpGenerator(private val uriTotp: String) {
    private var lastCode: String = ""
    private var lastUpdateTime: Long = 0
    fun generateCode(): Pair<String, Long> {
        val secret = Uri.parse(uriTotp).getQueryParameter("secret")
        val key = Base32().decode(secret)
        val seconds = System.currentTimeMillis() / 1000
        if (lastCode.isEmpty() || seconds - lastUpdateTime >= 30) {
            var step = seconds / 30
            val value = ByteArray(8)
            // Writes the step big-endian, lowest byte at index 7. Example: t=95 gives step 3,
            // which is bytes 00 00 00 00 00 00 00 03.
            for (i in 7 downTo 0) {
                value[i] = (step and 0xFF).toByte()
                step = step shr 8
            }

            val signingKey = SecretKeySpec(key, "HmacSHA1")

            val mac = try {
                Mac.getInstance("HmacSHA1").apply { init(signingKey) }
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException("Error generating key")
            } catch (e: InvalidKeyException) {
                throw RuntimeException("Error generating key")
            }
            val hash = mac.doFinal(value)
            // The low 4 bits of the last byte give an offset of 0 to 15. With the 20-byte
            // HMAC-SHA1 output, the four bytes read below always fit.
            val offset = hash[hash.size - 1].toInt() and 0xF

            // Masking the first byte with 0x7F clears the sign bit, so the 31-bit result is never
            // negative.
            val truncatedHash = ((hash[offset].toInt() and 0x7F) shl 24) or
                    ((hash[offset + 1].toInt() and 0xFF) shl 16) or
                    ((hash[offset + 2].toInt() and 0xFF) shl 8) or
                    (hash[offset + 3].toInt() and 0xFF)

            val otp = truncatedHash % 1000000
            // Zero-padding keeps six digits; for example, 4321 becomes "004321".
            lastCode = String.format("%06d", otp)
            // Start of the current 30-second time step
            lastUpdateTime = seconds - seconds % 30
        }
        val period: Long = 30
        // Example: t=95 with lastUpdateTime 90 leaves 30 − 5 = 25 seconds.
        val remainingSeconds = period - (seconds - lastUpdateTime) % period
        return Pair(lastCode, remainingSeconds)
    }
}
