/*
 * Empty Room DAO type that DrugDaoImpl implements.
 */
package app.data.drug;

import androidx.room.Dao;

@Dao
public interface DrugDao {
}
