/*
 * Threads one data value through a list of migrations as a resumable suspend function, where stage
 * records the resume point. Each migration's check is awaited on the current data. A true answer
 * appends an entry to the shared clean-up list and awaits the migration, whose result becomes the
 * new data; a false answer passes the data on unchanged.
 */
package unnamed

import android.content.SharedPreferences

import java.util.ArrayList

class PreferenceMigrator(val migrations: List<*>, val cleanUps: ArrayList<Any?>, completion: ep?) : zi1(2, completion), Function2<Any?, Any?, Any?> {
    // Holds the starting data before the first step, the clean-up list afterwards.
    var captured: Any? = null
    var iterator: Iterator<*>? = null
    var migration: de1? = null
    var accumulator: Any? = null
    /**
     * 0 before the first run, 1 while a check is pending, 2 while a migration step is pending; m
     * rejects any other value.
     */
    var stage: Byte = 0

    override fun invoke(o: Any?, o1: Any?): Any? =
        (j(o1 as ep?, o) as PreferenceMigrator).m(Unit)

    /**
     * Copy sharing the same migrations and clean-up list, seeded with the starting data.
     */
    override fun j(ep1: ep?, o: Any?): ep =
        PreferenceMigrator(migrations, cleanUps, ep1).apply {
            captured = o
        }

    @Suppress("UNCHECKED_CAST")
    override fun m(o: Any?): Any? {
        var y = o
        val suspended = jq.COROUTINE_SUSPENDED
        val list: MutableList<Any?>
        val iterator: Iterator<*>
        var migration: de1? = null
        var previous: Any? = null
        // True when y holds the answer of the migration check rather than the data.
        var checked: Boolean
        when (stage) {
            0.toByte() -> {
                rk6.a(y)
                y = captured
                iterator = migrations.iterator()
                list = cleanUps
                checked = false
            }
            1.toByte() -> {
                // Restores the data that was passed to the pending check, which was kept in
                // accumulator.
                previous = accumulator
                migration = this.migration
                iterator = this.iterator!!
                list = captured as MutableList<Any?>
                rk6.a(y)
                checked = true
            }
            2.toByte() -> {
                iterator = this.iterator!!
                list = captured as MutableList<Any?>
                rk6.a(y)
                checked = false
            }
            else -> {
                d3.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            if (checked) {
                // State is stored before the step so that a resume at stage 2 takes the step's
                // result as the new data and moves on to the next migration.
                if (y as Boolean) {
                    list.add(yr(migration, null, 0.toByte()))
                    captured = list
                    this.iterator = iterator
                    this.migration = null
                    accumulator = null
                    stage = 2
                    y = migration!!.b.e(he1(migration.e.a() as SharedPreferences, migration.f), previous, this)

                    if (y === suspended) {
                        return suspended
                    }
                } else {
                    y = previous
                }
            }

            // Ends with the latest data; an empty migration list returns the starting data
            // unchanged.
            if (!iterator.hasNext()) {
                return y
            }
            val next = iterator.next() as de1
            migration = next
            captured = list
            this.iterator = iterator
            this.migration = next
            accumulator = y
            stage = 1

            val checkResult = next.a(y, this)
            if (checkResult === suspended) {
                return suspended
            }

            previous = y
            y = checkResult
            checked = true
        }
    }
}
