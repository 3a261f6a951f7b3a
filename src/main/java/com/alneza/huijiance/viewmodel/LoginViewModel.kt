package com.alneza.huijiance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.config.ExceptionHandle
import com.alneza.huijiance.config.KEY_TOKEN
import com.alneza.huijiance.config.KEY_USER_INFO
import com.alneza.huijiance.data.LoginResponse
import com.alneza.huijiance.data.UserInfoResponse
import com.alneza.huijiance.data.request.LoginRequest
import com.blankj.utilcode.util.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 登录
 *
 * A successful login saves the token (MMKV "token", sent by the network layer with every request
 * and checked by the splash screen on the next start) and the signed-in user (MMKV "user_info").
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    companion object {
        const val LOGIN_TYPE_CAPTCHA = "captcha"
        const val LOGIN_TYPE_PASSWORD = "password"
    }

    /**
     * Logs in with a phone number and either an SMS code ([loginType] "captcha") or a password
     * ([loginType] "password"). The LiveData gets the user once, or null when the login failed
     * (the reason is shown as a toast).
     */
    fun login(userName: String, password: String, loginType: String): LiveData<UserInfoResponse?> {
        // The phone number is sent as both userName and mobile.
        val request = LoginRequest(userName = userName, loginType = loginType, mobile = userName)
        // Any loginType other than "captcha" sends the second argument as the password.
        if (loginType == LOGIN_TYPE_CAPTCHA) {
            request.captcha = password
        } else {
            request.password = password
        }
        return loginAndLoadUser { userRepository.loginV2(request) }
    }

    /**
     * Logs in with an account name and password.
     */
    fun login(userName: String, password: String): LiveData<UserInfoResponse?> {
        // Sets no loginType or mobile and goes through userRepository.login rather than loginV2.
        val request = LoginRequest(userName = userName, password = password)
        return loginAndLoadUser { userRepository.login(request) }
    }

    private fun loginAndLoadUser(call: suspend () -> Flow<LoginResponse>): LiveData<UserInfoResponse?> {
        // A new LiveData per call; each call starts its own request.
        val result = MutableLiveData<UserInfoResponse?>()
        viewModelScope.launch {
            result.value = try {
                // Only the first value of each flow is taken.
                val loginResponse = call().first()
                // Saved before the user info is asked for, since that request needs the token.
                HuijianceApp.mmkv?.encode(KEY_TOKEN, loginResponse.token)
                val userInfo = userRepository.getUserInfo().first()
                // The login response's hasPassword overrides the user info's value only when it is
                // non-empty.
                val hasPassword: String? = loginResponse.hasPassword
                if (!hasPassword.isNullOrEmpty()) {
                    userInfo.hasPassword = hasPassword
                }
                // The user is stored only after both requests have succeeded.
                HuijianceApp.mmkv?.encode(KEY_USER_INFO, userInfo)
                userInfo
            } catch (e: CancellationException) {
                // Rethrown, so a cleared view model stops quietly: no toast, and the token is not
                // removed.
                throw e
            } catch (e: Throwable) {
                // No half sign-in: a token whose user info could not be loaded is dropped.
                HuijianceApp.mmkv?.remove(KEY_TOKEN)
                ToastUtils.showShort(ExceptionHandle.handleException(e).errMsg)
                null
            }
        }
        return result
    }
}
