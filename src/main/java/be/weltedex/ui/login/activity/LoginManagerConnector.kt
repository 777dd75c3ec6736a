package be.weltedex.ui.login.activity

/**
 * Lets the login fragments reach their host activity.
 */
interface LoginManagerConnector {
    fun setActionBarLogo(url: String?)
}
