/*
 * Runs SeatLoadCoroutine against a StandInServer that is started for each test and stopped after
 * it. One case reads the seats over HTTPS under a path prefix. It checks both the order the server
 * gives and the sort used for display. The other case makes the join page fail, then refuses the
 * session, and checks each error text and that no socket stays open.
 */
package app.foundry

import cn.elrezo.fvtt.mobile.RoleDescendingComparator
import cn.elrezo.fvtt.mobile.SeatLoadCoroutine
import cn.elrezo.fvtt.mobile.ThenByNameComparator
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Reading the seats of a game server against the stand-in server, on the Android host. */
@RunWith(RobolectricTestRunner::class)
class SeatDiscoveryTest {
    private val server = StandInServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun readsTheSeatsOverHttpsAndSortsThemByRoleThenName() {
        // Must run before the read, so that the HTTPS connection to this server is accepted.
        server.trustThroughJvmSetting()

        val seats = runBlocking { SeatLoadCoroutine(server.httpsUrl + "/fvtt/").run() }

        // The list comes back in the server's order, unsorted, and a trailing slash in the path is
        // accepted.
        assertEquals(
            listOf(
                UserSeat("pl2", "Bob", 1, "actorBob"),
                UserSeat("gm1", "Gamemaster", 4, null),
                UserSeat("pl1", "Alice", 1, "actorAlice"),
                UserSeat("as1", "Assistant", 3, null),
            ),
            seats,
        )
        // Role descends first (4, then 3, then the two 1s), and names break the tie, so Alice
        // comes before Bob.
        assertEquals(
            listOf("Gamemaster", "Assistant", "Alice", "Bob"),
            seats.sortedWith(ThenByNameComparator(RoleDescendingComparator())).map { it.name },
        )
    }

    @Test
    fun aFailedJoinPageOrARefusedCookieEndsInItsError() {
        server.joinStatus = HttpStatusCode.InternalServerError
        val joinFailure = assertThrows(IllegalStateException::class.java) {
            runBlocking { SeatLoadCoroutine(server.httpUrl).run() }
        }
        assertEquals("Foundry join page failed with HTTP 500.", joinFailure.message)

        // The join page is restored, so this second run gets past it and reaches the session
        // refusal.
        server.joinStatus = HttpStatusCode.OK
        server.acceptSessions = false
        val refusal = assertThrows(IllegalStateException::class.java) {
            runBlocking { SeatLoadCoroutine(server.httpUrl).run() }
        }
        assertEquals("Foundry rejected the HTTP session cookie.", refusal.message)
        // The refused handshake closes its socket.
        val end = System.currentTimeMillis() + 5_000
        // The socket may close after the exception is thrown. The test therefore polls for up to
        // five seconds in 20 ms steps instead of checking once.
        while (server.openSockets.get() > 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(0, server.openSockets.get())
    }
}
