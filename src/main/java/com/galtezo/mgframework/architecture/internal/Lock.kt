package com.galtezo.mgframework.architecture.internal

import java.util.concurrent.locks.ReentrantLock

/**
 * Reentrant: the thread holding the lock may lock it again (a disposable's block locks while the
 * cancellation that disposes it still holds the lock). Each lock() needs its own unlock().
 */
internal class Lock {
    private val lock = ReentrantLock()

    fun lock() = lock.lock()

    fun unlock() = lock.unlock()
}
