/*
 * Displays one layout-defined screen: onCreate runs the base Activity setup first, then sets this
 * package's layout as content.
 */
package net.ixtalor.app.kmdcd.a0;

import android.app.Activity;
import android.os.Bundle;

import net.ixtalor.app.kmdcd.R;

public class C2Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState)
    {    
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_net_ixtalor_app_kmdcd_a0_activity_c2);
     

 




    }

}
