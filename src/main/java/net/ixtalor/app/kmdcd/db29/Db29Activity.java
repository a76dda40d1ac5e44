/*
 * Displays one layout-defined screen: onCreate runs the base Activity setup first, then sets this
 * package's layout as content.
 */
package net.ixtalor.app.kmdcd.db29;

import android.app.Activity;
import android.os.Bundle;

import net.ixtalor.app.kmdcd.R;

public class Db29Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState)
    {    
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_net_ixtalor_app_kmdcd_db29_activity_db29);
     

 




    }

}
