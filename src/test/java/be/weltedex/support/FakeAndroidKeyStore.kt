/*
 * Installs, before each Robolectric test, a JCA provider named "AndroidKeyStore" that serves both
 * a KeyStore of that type and an "AES" KeyGenerator. Store and Generator share one static map from
 * alias to SecretKey, held in the companion object. Generator writes each key it makes under the
 * alias read from its init spec, and Store reads, lists and deletes entries from that map. Nothing
 * clears the map between tests, and loading or storing the key store does nothing.
 */
package be.weltedex.support

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Test-side stand-in for Android's "AndroidKeyStore", which Robolectric does not have: AES keys are
 * kept in memory, so the app's EncryptedSharedPreferences storage runs unchanged. Robolectric calls
 * it before it creates the application of each test.
 */
class FakeAndroidKeyStore : TestEnvironmentLifecyclePlugin {

    /**
     * The provider is removed and installed again for every test. Its two Service objects build
     * Store and Generator directly in newInstance, rather than by loading the class name they are
     * given.
     */
    override fun onSetupApplicationState() {
        // Each test gets a new application, which starts Koin again.
        org.koin.core.context.stopKoin()
        // addProvider returns -1 and changes nothing when a provider with the same name is already
        // installed, so removing it first makes the new instance the one in use.
        Security.removeProvider(NAME)
        Security.addProvider(object : Provider(NAME, 1.0, "in-memory AndroidKeyStore for tests") {
            init {
                putService(object : Service(this, "KeyStore", NAME, Store::class.java.name, null, null) {
                    override fun newInstance(constructorParameter: Any?): Any = Store()
                })
                putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
                    override fun newInstance(constructorParameter: Any?): Any = Generator()
                })
            }
        })
    }

    /**
     * engineSetKeyEntry casts to SecretKey, so any other key type fails with ClassCastException.
     * Passwords are ignored, no certificates are kept, and the creation date is the time of the
     * query.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    // Reads the alias and size of the KeyGenParameterSpec by name, as its class belongs to the
    // Android sandbox.
    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        private var size = 256

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
        }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            // A key size of zero or less falls back to 256: a spec giving 128 yields a 128-bit
            // key, and one giving -1 a 256-bit key.
            size = (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 } ?: 256
        }
        /**
         * addProvider puts this provider last in preference order, so the unnamed
         * getInstance("AES") here resolves to an AES generator installed earlier. The new key
         * replaces any key already stored under the same alias.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(size) }.generateKey().also { keys[alias] = it }
    }

    companion object {
        private const val NAME = "AndroidKeyStore"
        private val keys = ConcurrentHashMap<String, SecretKey>()
    }
}
