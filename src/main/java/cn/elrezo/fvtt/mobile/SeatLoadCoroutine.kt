/*
 * Fetches the seat list, building a new FoundryClient for the base URL on every run.
 */
package cn.elrezo.fvtt.mobile

import app.foundry.FoundryClient
import app.foundry.UserSeat

/**
 * 座位加载协程。
 * 用给定地址创建 [FoundryClient]，并获取 Foundry 用户座位列表。
 */
class SeatLoadCoroutine(private val baseUrl: String) {

    suspend fun run(): List<UserSeat> {
        val client = FoundryClient(serverAddress = baseUrl)
        return client.discoverSeats()
    }
}
