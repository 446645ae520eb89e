/*
 * Keeps scheduled runnables in a doubly linked list anchored at a sentinel head and hands back
 * wrappers for posting on its handler. schedule appends a node and returns its TaskRunnable. When
 * that wrapper runs, it unlinks its node and then runs the task. removeTask finds a node by
 * reference, unlinks it and drops the wrapper's pending posts from the handler. All list edits go
 * through the single lock that the head and every node share.
 */
package app.banner;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 任务调度器，任务包装后交给 Handler 执行
 */

public class TaskScheduler {

    static class TaskNode {
        public final Runnable runnable;       // 真实的 任务
        public final TaskRunnable task;


        public Lock lock;

        public TaskNode prev;
        public TaskNode next;

        public TaskNode(Lock lock, Runnable runnable) {

            this.runnable = runnable;
            this.lock = lock;
            // The wrapper reaches its task and node only through weak references, while the node
            // holds the task and the wrapper strongly.
            this.task = new TaskRunnable(new WeakReference<>(runnable),new WeakReference<>(this));
        }

        /**
         * Detaches the node from its neighbours under the shared lock and returns its wrapper. On
         * a node that is already detached, it changes nothing.
         */
        public TaskRunnable unlink() {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = prev;
                }
                if (prev != null) {
                    prev.next = next;
                }
                next = null;
                prev = null;
            } finally {
                lock.unlock();
            }
            return this.task;
        }
    }

    /**
     * 避免外部泄漏，这里包装下
     */
    public static class TaskRunnable implements Runnable {

        public final WeakReference<Runnable> runnableRef;
        public final WeakReference<TaskNode> nodeRef;

        public TaskRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> node) {
            this.runnableRef = runnableRef;
            this.nodeRef = node;

        }

        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            TaskNode node = nodeRef.get();
            // The node is unlinked before the task runs, so a task that schedules itself again, as
            // AutoPlayTask does, leaves no stale node behind.
            if (node != null) {
                node.unlink();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }


    /**
     * 避免OOM，避免引用循环
     */
    public static class WeakCallbackHandler extends Handler  {
        public final WeakReference<Callback> callbackRef = null;

        @Override
        public void handleMessage(Message msg) {
            if (callbackRef == null) {
                return;
            }
            Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }

    public final TaskNode head;
    public final WeakCallbackHandler handler;
    /**
     * One lock shared by the head and every node this scheduler creates, so list edits from
     * different threads happen one at a time.
     */
    public Lock lock = new ReentrantLock();    // 默认 非公平锁

    public TaskScheduler() {
        head = new TaskNode(lock, null);
        handler = new WeakCallbackHandler();
    }

    /**
     * Example: after scheduling A and then B, head.prev is B, B.prev is A, B.next is head and
     * A.next is B. head.next is never set.
     */
    public final TaskRunnable schedule(Runnable task) {
        if (task == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        TaskNode node = new TaskNode(lock, task);

        head.lock.lock();
        try {
            TaskNode last = head.prev;
            if (last != null) {
                last.next = node;
            }
            node.prev = head.prev;
            head.prev = node;
            node.next = head;

        } finally {
            head.lock.unlock();
        }
        return node.task;
    }

    public final void removeTask( Runnable task) {
        TaskNode node = head;
        TaskRunnable current= null;
        // The walk starts at the newest node and unlinks only the first match by reference. unlink
        // takes the same reentrant lock again while it is held here.
        node.lock.lock();
        try {
            node = node.prev;
            while(node != null) {
                if (node.runnable == task) {
                    current =  node.unlink();
                    break;
                }
                node = node.prev;
            }
        } finally {
            head.lock.unlock();
        }
        if(current != null) {
            // Runs after the lock is released and removes any queued post of this wrapper from the
            // handler.
            handler.removeCallbacks(current);
        }
    }

}
