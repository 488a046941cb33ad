/*
 * Encrypts and decrypts byte arrays with a hybrid scheme: an RSA key pair in the Android Keystore
 * under the given alias protects an AES key, and AES-GCM encrypts the data, with each result
 * written as Base64 fields joined by SEP. createKey must run first: it makes the process-wide AES
 * key held in the companion and, when no keystore entry exists, clears long stored credential
 * values and calls createKeys to generate the pair, reporting the outcome through authState's
 * keysCreatedTrigger. On API 23 and above each encrypted string carries its own OAEP-wrapped AES
 * key and IV, so decrypt needs only the private key. Below API 23 a single AES key, wrapped with
 * PKCS#1 RSA, lives in shared preferences, and both encrypt and decrypt unwrap it through
 * decryptOld.
 */
package it.melvaro.citrus2.app.data.encryption.old

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.Keep
import arrow.core.Either
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.security.spec.MGF1ParameterSpec
import java.util.Calendar
import java.util.GregorianCalendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * All methods share the context, the alias and authState; the alias names both the keystore entry
 * and the certificate subject. The Keep annotation stops code shrinking from removing or renaming
 * the class.
 */
@Keep
class EncryptionService(
    var context: Context,
    private val ALIAS: String,
    private val authState: AuthState
) {

    @Throws(
        KeyStoreException::class,
        CertificateException::class,
        NoSuchAlgorithmException::class,
        IOException::class,
        UnrecoverableEntryException::class
    )
    /**
     * Loading with a null parameter is how the Android Keystore is opened; each call returns a new
     * KeyStore object over the same stored entries.
     */
    private fun getKeystore(): KeyStore {
        val ks: KeyStore = KeyStore.getInstance(KEYSTORE)
        ks.load(null)
        return ks
    }

    /**
     * The IV length follows FIXED_IV's size, 12 bytes, and a fresh SecureRandom fills it on each
     * call, so every encryption gets its own nonce.
     */
    private fun randomIv(): ByteArray {
        val iv = ByteArray(FIXED_IV.size)
        SecureRandom().nextBytes(iv)
        return iv
    }

    /**
     * Every failure maps to the same Left message; tipoEx only labels the log line.
     */
    private fun onExceptionError(e: Exception, tipoEx: String): Either<String, Boolean> {
        Timber.d("$TAG, Error creating key on KeyStore")
        Timber.w("$TAG, $tipoEx: ${e.message}")
        return Either.Left("Error creating Key")
    }

    /**
     * Returns Right(true) when the key pair already exists or was just created, and Left
     * otherwise. Exceptions not in the catch list below, such as a failing cast, reach the caller.
     */
    suspend fun createKey(): Either<String, Boolean> {
        try {
            Timber.d("$TAG, ALIAS: $ALIAS")
            // The entry is read before anything is generated, because its absence is what selects
            // the creation branch below.
            val entry: KeyStore.Entry? = getKeystore().getEntry(ALIAS, null)
            // secKey is created on every call while it is still null, whether or not the entry
            // exists. If AES is unavailable the error is only logged and secKey stays null, so
            // encrypt on API 23 and above then returns null.
            if (secKey == null) {
                try {
                    val generator = KeyGenerator.getInstance(TYPE_AES)
                    generator.init(AES_KEYLENGTH)
                    secKey = generator.generateKey()
                } catch (e: NoSuchAlgorithmException) {
                    Timber.d("$TAG, AESException " + e.message + " occurred")
                }
            }

            return if (entry == null) {
                Timber.d("$TAG, No key found under alias: $ALIAS, Generating new key...")

                // Svuoto i vecchi dati
                val settings = context.getSharedPreferences(
                    context.getString(R.string.PREFS_NAME),
                    Context.MODE_PRIVATE
                )
                val editor = settings.edit()

                var oldValue =
                    settings.getString(context.getString(R.string.PREF_USERNAME), null)
                // Only a value longer than 100 characters is cleared, by writing null under the
                // literal "username" key. A missing or shorter value leaves preferences unchanged.
                if (oldValue != null && oldValue.length > 100) {
                    editor.putString("username", null)
                }
                oldValue = settings.getString(context.getString(R.string.PREF_PASSWORD), null)
                if (oldValue != null && oldValue.length > 100) {
                    editor.putString("password", null)
                }
                // The clearing is applied before createKeys runs, so it happens even when key
                // generation later fails.
                editor.apply()
                // createKeys sets the trigger's value on this coroutine after its IO work ends,
                // which is why the value can be read directly on the next line.
                createKeys()
                // The value is a nullable Boolean. Only true yields Right; false or a null value
                // both give Left("Failed").
                return when (authState.keysCreatedTrigger.value) {
                    true -> {
                        Timber.d("$TAG, Completed, trigger is: ${authState.keysCreatedTrigger.value}")
                        Either.Right(true)
                    }
                    false -> {
                        Timber.d("$TAG, Completed, trigger is: ${authState.keysCreatedTrigger.value}")
                        Either.Left("Failed")
                    }
                    else -> {
                        Timber.d("$TAG, Nothing happened")
                        Either.Left("Failed")
                    }
                }
            } else {
                Timber.d("$TAG, entry != null")
                // An existing entry counts as success without any check of its type and without
                // regenerating anything.
                authState.keysCreatedTrigger.postValue(true)
                Either.Right(true)
            }
        } catch (e: KeyStoreException) {
            return onExceptionError(e, "KeyStoreException")
        } catch (e: CertificateException) {
            return onExceptionError(e, "CertificateException")
        } catch (e: NoSuchAlgorithmException) {
            return onExceptionError(e, "NoSuchAlgorithmException")
        } catch (e: IOException) {
            return onExceptionError(e, "IOException")
        } catch (e: UnrecoverableEntryException) {
            return onExceptionError(e, "UnrecoverableEntryException")
        } catch (e: InvalidAlgorithmParameterException) {
            return onExceptionError(e, "InvalidAlgorithmParameterException")
        } catch (e: NoSuchProviderException) {
            return onExceptionError(e, "NoSuchProviderException")
        } catch (e: NullPointerException) {
            return onExceptionError(e, "NullPointerException")
        }
    }

    /**
     * On API 23 and above the input has the fields wrapped key, ciphertext, and optional IV. For
     * example "k__C__d__C__v" splits into k, d and v. Below API 23 it has ciphertext and an
     * optional IV. A null input, or any exception along the way, gives null.
     */
    fun decrypt(stringa: String?): ByteArray? {
        if (stringa != null) {
            Timber.d("$TAG, decryptString: $stringa")
            try {
                val data = stringa.split(SEP)
                // The field layout is chosen by the device's API level and not by the string
                // itself, so a string is read with the layout of the branch that is running.
                if (Build.VERSION.SDK_INT >= 23) {
                    val ks = getKeystore()

                    //Leggo la chiave privata per decriptare la chiave AES
                    val privateKey: PrivateKey =
                        ks.getKey(ALIAS, null) as PrivateKey
                    val private: PrivateKey = privateKey as PrivateKey

                    // The OAEP parameters, SHA-256 with MGF1 over SHA-1, must match the ones
                    // encrypt used exactly, or unwrapping the AES key fails.
                    val decCipher: Cipher =
                        Cipher.getInstance(CYPHER)
                    decCipher.init(
                        Cipher.DECRYPT_MODE,
                        private,
                        OAEPParameterSpec(
                            "SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT
                        )
                    )

                    //Decripto Chiave AES
                    val decBytes: ByteArray = decCipher.doFinal(Base64.decode(
                        data[0],
                        Base64.NO_WRAP
                    ))
                    // The unwrapped byte count sets the key size: 16 bytes for a key from
                    // createKey's 128-bit generator.
                    val secretkey: SecretKey = SecretKeySpec(
                        decBytes,
                        0,
                        decBytes.size,
                        TYPE_AES
                    )

                    val decCipherAES: Cipher = Cipher.getInstance(AESCYPHER)
                    // A string with no third field, or an empty one, is decrypted with FIXED_IV
                    // instead of a stored IV.
                    val ivBytes: ByteArray = if (data.size > 2 && data[2].isNotEmpty()) {
                        Base64.decode(data[2], Base64.NO_WRAP)
                    } else {
                        FIXED_IV
                    }
                    // The 128-bit tag length matches encrypt's. A wrong key, IV or altered
                    // ciphertext makes doFinal throw a tag error, which the catch below turns into
                    // null.
                    val aes_iv = GCMParameterSpec(128, ivBytes)
                    decCipherAES.init(Cipher.DECRYPT_MODE, secretkey, aes_iv)
                    val decDataAES: ByteArray = decCipherAES.doFinal(Base64.decode(
                        data[1],
                        Base64.NO_WRAP
                    ))
                    return decDataAES
                } else {
                    // Below API 23 the AES key is kept in the shared preferences
                    val settings = context.getSharedPreferences(
                        context.getString(R.string.PREFS_NAME),
                        Context.MODE_PRIVATE
                    )
                    // The AES key sits in preferences wrapped with the key pair's RSA public key,
                    // and decryptOld unwraps it. It must have been written by createKeys on this
                    // install, or decryption fails and null is returned.
                    val decBytesAESUnderM: ByteArray =
                        decryptOld(settings.getString(ENCRYPTION_TYPE_UNDERM, ""))!!
                    val safetyKeyUnderM: SecretKey = SecretKeySpec(
                        decBytesAESUnderM,
                        0,
                        decBytesAESUnderM.size,
                        TYPE_AES
                    )
                    val decCipherAESUnderM: Cipher = Cipher.getInstance(AESCYPHER)
                    // Here the IV is the second field, and FIXED_IV_UNDERM is used when that field
                    // is absent or empty.
                    val ivBytesUnderM: ByteArray = if (data.size > 1 && data[1].isNotEmpty()) {
                        Base64.decode(data[1], Base64.NO_WRAP)
                    } else {
                        FIXED_IV_UNDERM
                    }
                    val aes_iv = GCMParameterSpec(128, ivBytesUnderM)
                    decCipherAESUnderM.init(Cipher.DECRYPT_MODE, safetyKeyUnderM, aes_iv)
                    return decCipherAESUnderM.doFinal(Base64.decode(
                        data[0],
                        Base64.NO_WRAP
                    ))
                }
            } catch (e: Exception) {
                Timber.e(TAG + ", decryptString: " + e.message)
            }
        }
        return null
    }

    /**
     * Unwraps data that was PKCS#1-encrypted with the pair's public key, as encryptOld and
     * createKeys produce. It returns null on null input or on any failure.
     */
    fun decryptOld(stringa: String?): ByteArray? {
        if (stringa != null) {
            Timber.d("$TAG, decryptString: $stringa")
            try {
                val privateKeyEntry =
                    getKeystore().getEntry(ALIAS, null) as KeyStore.PrivateKeyEntry
                val privateKey = privateKeyEntry.privateKey
                val cipher = Cipher.getInstance(CYPHEROLD)
                cipher.init(Cipher.DECRYPT_MODE, privateKey)
                // DEFAULT decoding also accepts the unwrapped NO_WRAP string that createKeys
                // stores, because line breaks are optional for the decoder.
                val cipherInputStream = CipherInputStream(
                    ByteArrayInputStream(
                        Base64.decode(stringa, Base64.DEFAULT)
                    ), cipher
                )
                val values = ArrayList<Byte>()
                var nextByte: Int
                // read returns -1 at the end of the stream, and bytes are gathered one at a time
                // until then. The list is then copied into an exactly sized array.
                while (cipherInputStream.read().also { nextByte = it } != -1) {
                    values.add(nextByte.toByte())
                }
                val bytes = ByteArray(values.size)
                for (i in bytes.indices) {
                    bytes[i] = values[i]
                }
                return bytes
            } catch (e: Exception) {
                Timber.e(TAG + ", decryptString: " + e.message)
            }
        }
        return null
    }

    /**
     * Returns null for null input, or when any step throws, including a secKey that createKey
     * never set.
     */
    fun encrypt(stringa: ByteArray?): String? {
        if (stringa != null) {
            Timber.d(TAG + ", encryptString: " + stringa.size + " bytes")
            try {
                // Result: RSA-encrypted AES key + SEP + AES-GCM encrypted data + SEP + IV
                if (Build.VERSION.SDK_INT >= 23) {
                    // A new random IV is used for each call and placed in the output, so identical
                    // inputs give different strings.
                    val ivBytes = randomIv()
                    val aes_iv = GCMParameterSpec(128, ivBytes)
                    val encCipherAES: Cipher = Cipher.getInstance(AESCYPHER)
                    // secKey lives in the companion, so every instance in the process shares one
                    // AES key. Data stays readable after a restart only because each string
                    // carries its own wrapped copy of that key.
                    encCipherAES.init(Cipher.ENCRYPT_MODE, secKey, aes_iv)
                    val encDataAES: ByteArray = encCipherAES.doFinal(stringa)
                    val ks = getKeystore()

                    //Prelevo la chiave pubblica per cifrare la chiave AES
                    val publicKey: PublicKey =
                        ks.getCertificate(ALIAS).publicKey
                    val pub: PublicKey = publicKey as PublicKey
                    val encCipher: Cipher = Cipher.getInstance(CYPHER)
                    encCipher.init(
                        Cipher.ENCRYPT_MODE, pub,
                        OAEPParameterSpec(
                            "SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT
                        )
                    )
                    // The raw AES key bytes are wrapped. For 5 input bytes the fields are the
                    // wrapped key, then 21 GCM bytes (5 plus a 16-byte tag) as 28 Base64
                    // characters, then the 12-byte IV as 16 characters.
                    val encBytes: ByteArray = encCipher.doFinal(secKey!!.getEncoded())
                    return Base64.encodeToString(encBytes, Base64.NO_WRAP) + SEP + Base64.encodeToString(
                        encDataAES,
                        Base64.NO_WRAP
                    ) + SEP + Base64.encodeToString(ivBytes, Base64.NO_WRAP)
                } else {
                    // Below API 23 the AES key is kept in the shared preferences
                    val ivBytesUnderM = randomIv()
                    val aes_iv = GCMParameterSpec(128, ivBytesUnderM)
                    val settings = context.getSharedPreferences(
                        context.getString(R.string.PREFS_NAME),
                        Context.MODE_PRIVATE
                    )
                    // Below API 23 the stored AES key is unwrapped again on every call. The !!
                    // throws when it is missing, and the catch below turns that into null.
                    val encBytesAESUnderM: ByteArray =
                        decryptOld(settings.getString(ENCRYPTION_TYPE_UNDERM, ""))!!
                    val safetyKeyUnderM: SecretKey = SecretKeySpec(
                        encBytesAESUnderM,
                        0,
                        encBytesAESUnderM.size,
                        TYPE_AES
                    )
                    val encCipherAESUnderM: Cipher = Cipher.getInstance(AESCYPHER)
                    encCipherAESUnderM.init(Cipher.ENCRYPT_MODE, safetyKeyUnderM, aes_iv)
                    val encDataAESUnderM: ByteArray = encCipherAESUnderM.doFinal(stringa)
                    // No wrapped key is included in this output, so only the AES key stored in
                    // this install's preferences can decrypt it.
                    return Base64.encodeToString(encDataAESUnderM, Base64.NO_WRAP) + SEP +
                        Base64.encodeToString(ivBytesUnderM, Base64.NO_WRAP)
                }
            } catch (e: Exception) {
                Timber.e(TAG + ", encryptString: " + e.message)
            }
        }
        return null
    }

    /**
     * Encrypts with PKCS#1 RSA using the certificate's public key, so the input must fit within
     * one RSA block after padding. Output uses Base64.DEFAULT, which wraps lines.
     */
    fun encryptOld(stringa: ByteArray?): String? {
        if (stringa != null) {
            Timber.d(TAG + ", encryptString: " + stringa)
            try {
                val privateKeyEntry =
                    getKeystore().getEntry(ALIAS, null) as KeyStore.PrivateKeyEntry
                if (privateKeyEntry != null) {
                    val publicKey = privateKeyEntry.certificate.publicKey
                    val cipher = Cipher.getInstance(CYPHEROLD)
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                    val output = ByteArrayOutputStream()
                    val cipherOutputStream = CipherOutputStream(output, cipher)
                    cipherOutputStream.write(stringa)
                    // close runs the cipher's final step, which writes the encrypted block into
                    // output, so it must come before toByteArray.
                    cipherOutputStream.close()
                    return Base64.encodeToString(output.toByteArray(), Base64.DEFAULT)
                }
            } catch (e: Exception) {
                Timber.e(TAG + ", encryptString: " + e.message)
            }
        }
        return null
    }

    /**
     * Generates the RSA pair in the Android Keystore under ALIAS and, below API 23, also a wrapped
     * AES key in preferences. Any exception makes the stored outcome false.
     */
    private suspend fun createKeys() {
        // The outcome is stored after the work on IO, on the caller's thread, so that createKey
        // reads it at once.
        authState.keysCreatedTrigger.value = withContext(Dispatchers.IO) {
            val start = GregorianCalendar()
            // The start is set one minute back so that the key and certificate are already valid
            // at the moment they are created; the end is 25 years ahead.
            start.add(Calendar.MINUTE, -1)
            val end = GregorianCalendar()
            end.add(Calendar.YEAR, 25)
            try {
                val ContextSharedPreference = context
                val settings = ContextSharedPreference.getSharedPreferences(
                    ContextSharedPreference.getString(R.string.PREFS_NAME),
                    Context.MODE_PRIVATE
                )
                val editor = settings.edit()
                val principal = X500Principal("CN=$ALIAS")
                // The provider name is the same keystore that getKeystore opens, so the generated
                // pair is stored there under ALIAS.
                val gen = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                var keyDatasafeM: ByteArray? = null
                // The key is authorised only for OAEP padding with the SHA-256 and SHA-512
                // digests, which covers the OAEP SHA-256 transformation that encrypt and decrypt
                // use.
                if (Build.VERSION.SDK_INT >= 23) {
                    gen.initialize(
                        KeyGenParameterSpec.Builder(
                            ALIAS,
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                        )
                            .setDigests(
                                KeyProperties.DIGEST_SHA256,
                                KeyProperties.DIGEST_SHA512
                            )
                            .setCertificateSubject(principal)
                            .setCertificateSerialNumber(BigInteger.valueOf(1337))
                            .setCertificateNotBefore(start.time).setCertificateNotAfter(
                                end.time
                            )
                            .setKeyValidityStart(start.time).setKeyValidityEnd(
                                end.time
                            )
                            .setEncryptionPaddings(
                                KeyProperties.ENCRYPTION_PADDING_RSA_OAEP
                            )
                            .build()
                    )
                } else {
                    // KeyPairGeneratorSpec offers no padding or digest limits, and this branch
                    // also creates a separate AES key for data encryption.
                    val builder = KeyPairGeneratorSpec.Builder(
                        context
                    )
                        .setAlias(ALIAS)
                        .setSubject(principal)
                        .setSerialNumber(BigInteger.valueOf(1337))
                        .setStartDate(start.time)
                        .setEndDate(end.time).build()
                    gen.initialize(builder)

                    // Below API 23 an AES key is generated and stored in the shared preferences
                    Timber.d("$TAG, workaround cifratura")
                    val keyGen = KeyGenerator.getInstance(TYPE_AES)
                    keyGen.init(AES_KEYLENGTH)
                    val safetyKeyUnderM = keyGen.generateKey()

                    // encoded gives the raw key bytes, 16 of them for the 128-bit key.
                    keyDatasafeM = safetyKeyUnderM.encoded
                }
                // Generating the pair also stores it under ALIAS, so a later createKey finds the
                // entry and skips this path.
                val keyPair = gen.generateKeyPair()
                // The AES key is stored wrapped with the pair's public key (as encryptOld does),
                // never in the clear.
                if (keyDatasafeM != null) {
                    // CYPHEROLD matches what decryptOld expects, and the 16-byte key easily fits
                    // in one RSA block.
                    val wrapCipher = Cipher.getInstance(CYPHEROLD)
                    wrapCipher.init(Cipher.ENCRYPT_MODE, keyPair.public)
                    editor.putString(
                        ENCRYPTION_TYPE_UNDERM,
                        Base64.encodeToString(wrapCipher.doFinal(keyDatasafeM), Base64.NO_WRAP)
                    )
                    // apply updates the in-memory preferences at once, so an encrypt call right
                    // after this can already read the wrapped key.
                    editor.apply()
                }
                Timber.d("$TAG, Public Key is: %s", keyPair.public.toString())
                Timber.d("$TAG, Completed")
                // This block's result becomes the trigger value, and createKey maps true to Right.
                true
            } catch (e: Exception) {
                Timber.d("$TAG, Failed")
                false
            }
        }
    }

    /**
     * The cipher names and sizes here are shared by every instance, and so is secKey, whatever
     * alias an instance uses.
     */
    companion object {
        const val KEYSTORE = "AndroidKeyStore"
        const val CYPHEROLD = "RSA/ECB/PKCS1Padding"
        const val CYPHER = "RSA/None/OAEPWithSHA-256AndMGF1Padding"
        const val AESCYPHER = "AES/GCM/NoPadding"
        const val TYPE_RSA = "RSA"
        const val TYPE_AES = "AES"
        /**
         * Underscore is not in the standard Base64 alphabet, so splitting on this separator cannot
         * cut through a field.
         */
        const val SEP = "__C__"
        const val AES_KEYLENGTH = 128
        const val TAG: String = "EncryptionService"
        const val ENCRYPTION_TYPE_UNDERM = "ENCRYPTION_TYPE_UNDERM"

        /**
         * secKey is held only in memory, and createKey sets it while it is still null.
         */
        private var secKey: SecretKey? = null

        /**
         * FIXED_IV sets the length of random IVs and is the decrypt fallback when a string carries
         * no IV field.
         */
        private val FIXED_IV = byteArrayOf(20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9)
        private val FIXED_IV_UNDERM = byteArrayOf(22, 21, 20, 19, 18, 17, 16, 15, 14, 13, 12, 11)
    }

}
