package common.util

/**
 * Which server the app talks to: the test environment is on when the setting (system property)
 * fenshen.testBaseUrl names a server; AppConfig then uses that address.
 */
class EnvConfig {
    companion object {
        fun isTestEnv(): Boolean = System.getProperty("fenshen.testBaseUrl") != null
    }
}
