/*
 * Declares a Room database for PIC and DDR entities that exposes two DAOs. build2 creates it in
 * memory, so its data lasts only as long as the instance, and a schema change drops the data
 * rather than migrating it.
 */
package it.melvaro.citrus2.feature.lista_pratiche.data.repository

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDataModel

@Database(
    entities = [
        (PICDataModel::class),
        (DDRDataModel::class),
    ],
    version = 1
)
abstract class PraticheDb : RoomDatabase() {
    abstract val praticaDao: DdrPageCache
    abstract val remoteKeyDao: PicPageCache

    companion object {
        fun build2(context: Context) = Room.inMemoryDatabaseBuilder(context, PraticheDb::class.java)
            .fallbackToDestructiveMigration()
            .build()
    }
}
