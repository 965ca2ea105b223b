/*
 * Declares Room access to notificationsdatabase: unordered reads as a list or as LiveData, inserts
 * that either skip or replace on a key clash, deletes of one row or all rows, and a bulk delete by
 * age. Every call blocks the calling thread.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database.notifications

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.NotificationModel

@Dao
interface NotificationsDao {

    @Query("SELECT * FROM notificationsdatabase")
    fun getAll(): List<NotificationModel>

    @Query("SELECT * FROM notificationsdatabase")
    fun getAllLive(): LiveData<List<NotificationModel>>

    /**
     * Returns the new row id, or -1 when the key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(notificationModel: NotificationModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(notificationModel: NotificationModel)

    @Delete
    fun delete(notificationModel: NotificationModel)

    @Query("DELETE FROM notificationsdatabase")
    fun deleteAll()


    /**
     * Uses a strict comparison: with cutoff 1000 a row stamped 999 is deleted and one stamped 1000
     * is kept. The cutoff must be in the same unit as the stored timeStamp values.
     */
    @Query("DELETE FROM notificationsdatabase WHERE timeStamp < :cutoffDate")
    fun deleteNotificationsOlderThan(cutoffDate: Long): Int // Returns number of deleted rows

}
