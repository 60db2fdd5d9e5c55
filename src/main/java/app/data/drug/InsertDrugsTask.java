/*
 * Writes a batch of drugs through DrugDaoImpl's upsert adapter inside a single transaction.
 */
package app.data.drug;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertDrugsTask implements Callable<Void> {
  public final DrugDaoImpl daoImpl;
  public final List drugs;

  public InsertDrugsTask(DrugDaoImpl daoImpl, List drugs) {
    this.daoImpl = daoImpl;
    this.drugs = drugs;
  }

  @Override
    public Void call() {
      daoImpl.__db.beginTransaction();
      try {
        // The raw list's elements must be MedicationEntity. If any insert throws, the transaction
        // is never marked successful and the whole batch is rolled back.
        daoImpl.__insertionAdapterOfMedicationEntity.insert(drugs);
        daoImpl.__db.setTransactionSuccessful();
      } finally {
        daoImpl.__db.endTransaction();
      }
      return null;
    }

}
