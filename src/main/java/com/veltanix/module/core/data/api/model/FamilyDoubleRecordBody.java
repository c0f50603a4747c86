/*
 * One script segment for a recording, with a sort number used to find it in a list.
 */
package com.veltanix.module.core.data.api.model;

import java.util.List;

public class FamilyDoubleRecordBody  {
    public String nodeName;
    public String   scriptContent;          //双录文案
    public Integer  sort;                //排序

    /**
     * Returns the first entry whose sort equals index, or null for a null or empty list or when
     * nothing matches; for example, sorts [2, null, 1] with index 1 return the third entry.
     */
    public static FamilyDoubleRecordBody getSortByIndex(List<FamilyDoubleRecordBody> familyDoubleRecordBodies, int index) {
        FamilyDoubleRecordBody familyDoubleRecordBody =null;
        if(familyDoubleRecordBodies==null || familyDoubleRecordBodies.size()==0){
            return null;
        }
        for(int i=0;i<familyDoubleRecordBodies.size();i++){
            // Entries whose sort is null are skipped.
            if(familyDoubleRecordBodies.get(i).sort != null && index ==  familyDoubleRecordBodies.get(i).sort){
                familyDoubleRecordBody =familyDoubleRecordBodies.get(i);
                // Stopping here keeps the first match when sort values repeat.
                break;
            }
        }

        return  familyDoubleRecordBody;
    }

}
