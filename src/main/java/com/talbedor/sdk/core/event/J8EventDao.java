/*
 * Declares how event rows are saved, read in batches and deleted by id.
 */
package com.talbedor.sdk.core.event;

import java.util.List;

public interface J8EventDao {

    void insertJ8Data(J8EventJson J8Data);

    List<J8EventJson> queryTable();

    void removeData(int[] ids);

}
