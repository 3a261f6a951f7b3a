/*
 * Wraps each UserService call in a cold Flow that emits one response, running it on the IO
 * dispatcher via flowOn; nothing is sent until a caller collects, and any exception reaches that
 * collector.
 */
package com.alneza.huijiance.viewmodel

import com.alneza.huijiance.data.LoginResponse
import com.alneza.huijiance.data.UserInfoResponse
import com.alneza.huijiance.data.request.LoginRequest
import com.alneza.huijiance.network.UserService

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 用户数据仓库
 */
@Singleton
class UserRepository @Inject constructor(
    private val userService: UserService
) {
    suspend fun login(
        loginRequest: LoginRequest
    ): Flow<LoginResponse> = flow {
        // Runs only on collection, so a blank name throws to the collector before any network
        // call.
        if (loginRequest.userName.isEmpty()) {
            throw IllegalArgumentException("用户名不能为空")
        }
        emit(userService.login(loginRequest))
    }.flowOn(Dispatchers.IO)

    suspend fun loginV2(
        loginRequest: LoginRequest
    ): Flow<LoginResponse> = flow {
        // Unlike login, no user-name check happens here.
        emit(userService.loginV2(loginRequest))
    }.flowOn(Dispatchers.IO)

    suspend fun getUserInfo(): Flow<UserInfoResponse> = flow {
        emit(userService.getUserInfo())
    }.flowOn(Dispatchers.IO)
}
