package com.startup

import android.util.Log
import com.solrenix.film.app.start.App

/**
 * The app's start-up DSL: [task] registers named start-up tasks with the names of the tasks they
 * wait for, and [start] runs them all once, each after its dependencies, in registration order
 * otherwise. Tasks run on the calling thread (App.onCreate, the main thread).
 */
class StartupScope {
    /**
     * Keeps registration order, which start follows; re-registering a name keeps its first place.
     */
    private val tasks = LinkedHashMap<String, Task>()

    private class Task(val name: String, val deps: List<String>, val block: Function0<*>)

    /**
     * Runs every registered task after the tasks it names as dependencies. A dependency that was
     * never registered, or a cycle, fails the start with IllegalStateException; an exception from
     * a task's block propagates. [App.taskIndex] holds the running task's place in the run order.
     */
    fun start() {
        val done = LinkedHashSet<String>()
        // Tasks on the current dependency path; meeting one again there is a cycle.
        val visiting = HashSet<String>()
        fun run(task: Task) {
            // A task several others need runs once.
            if (task.name in done) return
            check(visiting.add(task.name)) { "start-up task cycle at \"${task.name}\"" }
            for (dep in task.deps) {
                run(tasks[dep] ?: throw IllegalStateException("start-up task \"${task.name}\" needs unknown \"$dep\""))
            }
            // Set just before the block: the first task to run sees 0, each later one one more.
            App.taskIndex = done.size
            val startNs = System.nanoTime()
            task.block.invoke()
            Log.i(TAG, "task ${task.name} done in ${(System.nanoTime() - startNs) / 1_000_000} ms")
            // Left on the path if the block throws, but the exception ends the start anyway.
            visiting.remove(task.name)
            done.add(task.name)
        }
        // A copy, so a block registering a task does not break the loop; such a task runs only if
        // a later one needs it.
        for (task in tasks.values.toList()) run(task)
    }

    companion object {
        private const val TAG = "Startup"

        /**
         * Registers [block] under [name], to run after the tasks named in [deps] (none when null).
         * [mask] is the Kotlin default-argument mask of the call site's original `task(...)`
         * overload: it tells which optional arguments were left out, and the arguments it stood
         * for are not among these parameters, so it is not read. A second task under one name
         * replaces the first.
         */
        @JvmStatic
        fun task(scope: StartupScope, name: String, deps: List<String>?, block: Function0<*>, mask: Int) {
            // Null deps mean none.
            scope.tasks[name] = Task(name, deps ?: emptyList(), block)
        }
    }
}
