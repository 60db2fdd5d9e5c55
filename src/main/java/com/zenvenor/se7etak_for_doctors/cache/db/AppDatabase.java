/*
 * Lazily builds one Room database named app.db from the application context and hands out one
 * DrugDaoImpl per database. getInstance reads Se7etakApp.instance, so it can only run after the
 * application's onCreate.
 */
package com.zenvenor.se7etak_for_doctors.cache.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zenvenor.se7etak_for_doctors.Se7etakApp;

import app.data.drug.DrugDao;
import app.data.drug.DrugDaoImpl;
import app.db.entity.MedicationEntity;

/**
 * The app's Room database: the drug index table. Queries run on the caller's thread, the main
 * thread included. The drug statements live in the hand-written DrugDaoImpl.
 */
@Database(entities = {MedicationEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase instance;
    public DrugDao drugDao;

    // Synchronized on the class, so concurrent first calls build only one database.
    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(Se7etakApp.instance.getApplicationContext(), AppDatabase.class, "app.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    // Synchronized on this database, so drugDao is created once and then reused.
    public synchronized DrugDao getDrugDao() {
        if (drugDao == null) {
            drugDao = new DrugDaoImpl(this);
        }
        return drugDao;
    }
}
