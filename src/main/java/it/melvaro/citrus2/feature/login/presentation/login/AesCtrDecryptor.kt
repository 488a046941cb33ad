/*
 * Decodes a hex string to bytes and decrypts them with AES in counter mode, keyed by the UTF-8
 * bytes of the key and IV strings, returning the plaintext read as UTF-8.
 */
package it.melvaro.citrus2.feature.login.presentation.login

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts hex-encoded AES/CTR data using a UTF-8 key and IV.
 */
object AesCtrDecryptor {

    /**
     * Takes two hex digits per byte, so "0aff" gives [10, -1]; an odd trailing digit is dropped,
     * and a non-hex pair throws NumberFormatException.
     */
    private fun hexToBytes(hex: String): ByteArray {
        val result = ByteArray(hex.length / 2)
        for (i in result.indices) {
            val index = i * 2
            val byte = hex.substring(index, index + 2).toInt(16)
            result[i] = byte.toByte()
        }
        return result
    }

    fun decryptAes(datiCifrati: String, chiave: String, iv:String): String {
        val encryptedBytes = hexToBytes(datiCifrati)

        val keyBytes = chiave.toByteArray(Charsets.UTF_8)
        val secretKey = SecretKeySpec(keyBytes, "AES")

        val ivBytes = iv.toByteArray(Charsets.UTF_8)
        val ivSpec = IvParameterSpec(ivBytes)

        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        // init throws unless the key is 16, 24 or 32 bytes and the IV is 16 bytes.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)

        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes, Charsets.UTF_8)
    }
}
