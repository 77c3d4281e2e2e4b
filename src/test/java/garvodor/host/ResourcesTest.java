/*
 * Robolectric tests check the app's generated resource ids and the resources its manifest points
 * at. The first test walks R's nested classes by reflection, checks that each id maps back to its
 * name, and loads it. The second checks the label, icon, banner and network config the application
 * reports.
 */
package garvodor.host;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesAndLoadsItsResource() throws Exception {
		Resources res = context.getResources();
		// Each public nested class of R is one resource type, and its simple name, such as mipmap,
		// is the type segment of the resource name.
		for (Class<?> type : R.class.getClasses()) {
			String name = type.getSimpleName();
			for (Field field : type.getFields()) {
				// The field is read with a null receiver, so this relies on R's fields being
				// static ints.
				int id = field.getInt(null);
				assertEquals("garvodor.host:" + name + "/" + field.getName(), res.getResourceName(id));
				// Any type other than raw, string or xml is loaded as a drawable, and every string
				// id must hold the app label.
				if (name.equals("raw")) res.openRawResource(id).close();
				else if (name.equals("string")) assertEquals("Garvodor", res.getString(id));
				else if (name.equals("xml")) res.getXml(id).close();
				else assertNotNull(res.getDrawable(id, null));
			}
		}
	}

	@Test
	public void appStartsWithItsManifestResources() {
		ApplicationInfo info = context.getApplicationInfo();
		assertEquals("Garvodor", info.loadLabel(context.getPackageManager()).toString());
		assertEquals(R.mipmap.ic_launcher, info.icon);
		assertEquals(R.drawable.banner, info.banner);
		assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
	}
}
