/*
 * Checks ProfileRepository's link cycle against TestBackend: no linked profile at first, then
 * linking player 1005 gives a profile whose linked player is Grimwald and whose uid is not empty.
 * Unlinking returns to no profile.
 */
package app.galtezo.gods.unchained.profile.data

import app.galtezo.gods.unchained.player.TestApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileRepositoryTest {
    @Test
    fun profileIsLinkedReadAndUnlinked() = runBlocking {
        val repository = TestApp().profiles
        // No link shows up as a failed Result, not as a value.
        assertTrue(repository.getLinkedProfile().isFailure)
        repository.linkPlayer("1005")
        val linked = repository.getLinkedProfile().getOrThrow()
        assertEquals("Grimwald", linked.linkedPlayer.username)
        assertTrue(linked.uid.isNotEmpty())
        repository.unlinkPlayer("1005")
        assertTrue(repository.getLinkedProfile().isFailure)
    }
}
