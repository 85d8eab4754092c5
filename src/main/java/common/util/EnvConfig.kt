package common.util

/**
 * Which server the app talks to: the test environment is on when the system property
 * fenshen.testEnv is "true".
 */
class EnvConfig {
    companion object {
        fun isTestEnv(): Boolean = System.getProperty("fenshen.testEnv") == "true"
    }
}
