package com.ca.autosys.services.common;

import com.ca.autosys.services.AsConstants;

import java.util.Vector;

/**
* This is an abstract class which defines the following methods
*                convertWorkdayArrayToString()
*                convertWorkdayStringToArray()
*                
*/
public abstract class ExtendedCalendar {

    /**
     * This method performs the conversion of a 1 option workday array to a workday string
     * @param workDaysArray - array of integers (0 = Sunday ... 6 = Saturday)
     *        naming the days of the week which are marked as workdays.
     * @return 7-char string in this format "MTWTFSS",  where each character
     *         represents a day of the week and indicates if it is a workday or not
     */ 
    public static String convertWorkdayArrayToString(int[] workDaysArray)
    {
    	// Seven dots mean no workdays. Each workday in the array turns its slot into 'X'. Slot 0
    	// is Monday and slot 6 is Sunday.
    	StringBuffer workDayString = new StringBuffer(".......");

      for (int i = 0; i < workDaysArray.length; i++)
      {
      	switch (workDaysArray[i])
        {
          // Sunday is 0 in the array but the last slot in the string. Days 1 to 6 each move down
          // one slot.
          case AsConstants.DAY_SUNDAY:
          	workDayString.setCharAt(6, 'X');
          	break;

          case AsConstants.DAY_MONDAY:
          	workDayString.setCharAt(0, 'X');
          	break;

          case AsConstants.DAY_TUESDAY:
          	workDayString.setCharAt(1, 'X');
          	break;

          case AsConstants.DAY_WEDNESDAY:
          	workDayString.setCharAt(2, 'X');
          	break;

          case AsConstants.DAY_THURSDAY:
          	workDayString.setCharAt(3, 'X');
          	break;

          case AsConstants.DAY_FRIDAY:
          	workDayString.setCharAt(4, 'X');
          	break;

          case AsConstants.DAY_SATURDAY:
          	workDayString.setCharAt(5, 'X');
          	break;
          
          // Values outside 0 to 6 are ignored, and a repeated value just sets the same slot again.
          // Example: {0, 1, 5} gives "X...X.X".
          default:
        }
      }
      
      return workDayString.toString();
    }

    /**
     * This method performs the conversion of a 1 option week day string to a week day array
     * @param workdayString - 7-char string in this format "MTWTFSS",  where each character
     *        represents a day of the week and indicates if it is a workday or not
     * @return workdays - array of integers (0 = Sunday ... 6 = Saturday)
     *         naming the days of the week which are marked as workdays.
     */ 
    public static int[] convertWorkdayStringToArray(String workdayString)
    {
    	Vector workdayList = new Vector();
    	int[] workdays = null;

    	workdayList.clear();
    	for (int i = 0; i < workdayString.length(); i++)
    	{
      	char c = workdayString.charAt(i);
        
    	  // Only 'X' or 'x' marks a workday. Any other character is skipped, and so is any
    	  // position past the seventh.
    	  if (c == 'X' || c == 'x')
      	{
        	// Days come out in string order, so Sunday (0) is always last. Example: "XX....X"
        	// gives {1, 2, 0}.
        	switch (i)
        {
          case 0:
          	workdayList.addElement(String.valueOf(AsConstants.DAY_MONDAY));
          	break;

          case 1:
          	workdayList.addElement(String.valueOf(AsConstants.DAY_TUESDAY));
          	break;

          case 2:
          	workdayList.addElement(String.valueOf(AsConstants.DAY_WEDNESDAY));
          	break;

          case 3:
          	workdayList.addElement(String.valueOf(AsConstants.DAY_THURSDAY));
          	break;

          case 4:
          	workdayList.addElement(String.valueOf(AsConstants.DAY_FRIDAY));
          	break;

          case 5:
          	workdayList.addElement(String.valueOf(AsConstants.DAY_SATURDAY));
          	break;

          case 6:
          	workdayList.addElement(String.valueOf(AsConstants.DAY_SUNDAY));
          	break;
              
          default:
        }
      	}
    	}
      
        // After trimToSize the capacity equals the element count, so the array holds exactly the
        // marked days. A string with no marks gives an empty array.
        workdayList.trimToSize();
        workdays = new int[workdayList.capacity()];
        for (int i = 0; i < workdayList.capacity(); i++)
        {
          workdays[i] = Integer.parseInt(workdayList.elementAt(i).toString());
        }

    	return workdays;
    }
}
