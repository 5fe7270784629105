/*
 * Hands out whole-file locks, shared or exclusive, on the channel of one file opened for reading
 * and writing, so that processes can coordinate access. Each Lock2 takes its lock in its
 * constructor and gives it up in unlock, or in finalize if unlock was never called.
 */
package com.zenralix.mpsp.impl;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class LockFile {
    public RandomAccessFile file;
    public FileChannel channel;

    public LockFile(File file) {
        try {
            // Mode "rw" creates the file when it does not exist. Any failure leaves both file and
            // channel null.
            this.file = new RandomAccessFile(file, "rw");
            channel = this.file.getChannel();
        } catch (Throwable ignored) {
        }
    }

    public static FileChannel getChannel2(LockFile lockFile) {
        return lockFile.channel;
    }

    public Lock2 lockExclusive() {
        return new Lock2(false);
    }

    public Lock2 lockShared() {
        return new Lock2(true);
    }

    public class Lock2 {
        public FileLock lock;

        public Lock2(boolean shared) {
            try {
                // The range from 0 to Integer.MAX_VALUE covers the file whatever its current size.
                // The call blocks until the lock is granted.
                lock = getChannel2(LockFile.this).lock(0, Integer.MAX_VALUE, shared);
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void finalize() {
            unlock();
        }

        public void unlock() {
            try {
                lock.release();
            } catch (Throwable ignored) {
            }
        }
    }
}
