/*
 * Permission request listener whose mode byte picks both the handling and the types of the untyped
 * first and second fields. These fields are cast only when results arrive.
 */
package unnamed;

import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zalvabex.ilock.os.R;
import com.zalvabex.ilock.os.item.ItemTimePreview;

import java.util.List;

public final class PermissionResultListener implements MultiplePermissionsListener
{
	public final byte mode;
	public final Object first;
	public final Object second;

	public PermissionResultListener(Object obj, Object obj2, byte b)
	{
		this.mode = b;
		first = obj;
		second = obj2;
	}

	@Override
	public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken)
	{
		list.getClass();
		permissionToken.getClass();
		// Both branches continue the request, so no rationale is shown here. The getClass calls
		// only fail fast on null arguments.
		switch(mode){
			case 0:
				permissionToken.continuePermissionRequest();
				break;
			default:
				permissionToken.continuePermissionRequest();
				break;
		}
	}

	@Override
	public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport)
	{
		Object obj = first;
		Object obj2 = second;
		switch(mode){
			// Mode 0 expects a TimePreviewScreen and an ItemTimePreview. It applies the preview
			// when all permissions are granted and otherwise shows a short not-granted toast.
			case 0:
				multiplePermissionsReport.getClass();
				if(multiplePermissionsReport.areAllPermissionsGranted()){
					TimePreviewScreen timePreviewScreen = (TimePreviewScreen)obj;
					timePreviewScreen.applyPreview((ItemTimePreview)obj2);
				}else Toast.makeText(((TimePreviewScreen)obj).context, R.string.not_granted, Toast.LENGTH_SHORT).show();
				break;
			default:
				BooleanCallback booleanCallback = (BooleanCallback)obj;
				multiplePermissionsReport.getClass();
				// Other modes pass the inverse of the grant result: false when all permissions are
				// granted, and true after the toast when any is refused.
				if(multiplePermissionsReport.areAllPermissionsGranted()) booleanCallback.onResult(false);
				else {
					Toast.makeText(((ActivityHolder2)obj2).context, R.string.not_granted, Toast.LENGTH_SHORT).show();
					booleanCallback.onResult(true);
				}
				break;
		}
	}
}
