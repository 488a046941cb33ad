// Stand-in for the Android key store, a part of the device that Robolectric doesn't have: a JCA
// provider named "AndroidKeyStore" that keeps its keys in memory. The simulated device installs
// it (Security.addProvider) as a device has its key store; KeyPairGenerator "RSA" makes a key pair
// under the alias of its KeyGenParameterSpec, and the KeyStore hands it back.
package it.melvaro.citrus2.stubs.keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyStore
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "In-memory stand-in for the Android key store") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
    }

    /** A self-issued certificate that only carries the public key of an entry. */
    class KeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        /**
         * Both verify methods accept any key without checking, where a real certificate throws on
         * a bad signature.
         */
        override fun verify(key: PublicKey) {}
        override fun verify(key: PublicKey, sigProvider: String) {}
        override fun toString() = "KeyCertificate(${key.algorithm})"
        override fun getPublicKey(): PublicKey = key
    }

    private class Entry(val key: Key, val chain: Array<Certificate>?, val date: Date = Date())

    companion object {
        private val entries = Collections.synchronizedMap(LinkedHashMap<String, Entry>())
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.key
        // A device hands back a key pair entry without a password, as a program started again finds it.
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = entries[alias]?.chain
        override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.chain?.firstOrNull()
        override fun engineGetCreationDate(alias: String): Date? = entries[alias]?.date
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            entries[alias] = Entry(key, chain)
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException("encoded keys")
        /**
         * Android's key store accepts trusted certificate entries; this stub refuses them.
         */
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("certificate entries")
        override fun engineDeleteEntry(alias: String) {
            entries.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? =
            entries.entries.firstOrNull { it.value.chain?.firstOrNull() == cert }?.key
        // As the Android key store, entries are read without a password.
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? {
            val entry = entries[alias] ?: return null
            val key = entry.key
            return if (key is PrivateKey) KeyStore.PrivateKeyEntry(key, entry.chain) else null
        }
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class RsaGenerator : KeyPairGeneratorSpi() {
        private var alias: String? = null
        private var keySize = 2048

        /**
         * Android's generator refuses a bare key size and needs a KeyGenParameterSpec; here only
         * the size is set, and with no alias the pair is not stored.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) {
            keySize = keysize
        }

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            if (params is KeyGenParameterSpec) {
                alias = params.keystoreAlias
                if (params.keySize > 0) keySize = params.keySize
            }
        }

        /**
         * The spec's purposes, digests and validity are not applied, and the private key gives its
         * encoded form, which an Android key store private key does not.
         */
        override fun generateKeyPair(): KeyPair {
            val generator = java.security.KeyPairGenerator.getInstance("RSA", "SunRsaSign")
            generator.initialize(keySize)
            val pair = generator.generateKeyPair()
            alias?.let { entries[it] = Entry(pair.private as PrivateKey, arrayOf(KeyCertificate(pair.public))) }
            return pair
        }
    }
}
