package com.quatezo.experitest.mobileRemote.blackberry.main.ui;

import com.quatezo.experitest.mobileRemote.blackberry.main.RemoteApplication;
import com.quatezo.experitest.mobileRemote.common.ScreenAwakeThread;

import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.FieldChangeListener;
import net.rim.device.api.ui.component.ButtonField;
import net.rim.device.api.ui.component.Dialog;
import net.rim.device.api.ui.component.LabelField;
import net.rim.device.api.ui.container.HorizontalFieldManager;
import net.rim.device.api.ui.container.MainScreen;

public class RemoteMainScreen extends MainScreen
		implements FieldChangeListener
{
	private IndicatorField connectionIndicationField;
	private IndicatorField busyIdleIndicationField;

	private ButtonField logButtonField;
	private ButtonField keyTestButtonField;
	

	/**
	 * The label narrows to 60% of the offered width, leaving the rest of the row for the
	 * indicator. Offered 300, it takes 180 and keeps the height its text laid out to.
	 */
	public static class MyLabelField extends LabelField {
		public MyLabelField(String text) {
			super(text);
		}
		
		protected void layout(int width, int height)
		{
			super.layout(width, height);
			width = (width*6)/10;
			super.setExtent(width, getHeight());
		}
	}
	
	private RemoteApplication.UIEventsListener uieventsListener; 
	
	public RemoteMainScreen(RemoteApplication.UIEventsListener uieventsListener)
	{
		// fieldChanged calls this listener without a null check, so it must be set before any
		// button is pressed.
		this.uieventsListener = uieventsListener; 
		
		connectionIndicationField = new IndicatorField();
		busyIdleIndicationField = new IndicatorField();

		

		HorizontalFieldManager manager = new HorizontalFieldManager();
		MyLabelField field = new MyLabelField("Connection: ");

		// The label goes in first, so the indicator sits to its right in the same row.
		manager.add(field);
		manager.add(connectionIndicationField);
		super.add(manager);
		
		manager = new HorizontalFieldManager();
		field = new MyLabelField("Busy: ");
		manager.add(field);
		manager.add(busyIdleIndicationField);
		super.add(manager);
		

		keyTestButtonField = new ButtonField("Key Test");
		keyTestButtonField.setChangeListener(this);
		super.add(keyTestButtonField);

		logButtonField = new ButtonField("Show Log");
		logButtonField.setChangeListener(this);
		super.add(logButtonField);


		// A new awake thread starts each time this screen is constructed, and nothing here stops
		// it.
		new Thread(new ScreenAwakeThread()).start();
	}

	/**
	 * The flag goes straight to the indicator: true paints green, false paints red.
	 */
	public void setBusy(boolean isBusy)
	{
		busyIdleIndicationField.setState(isBusy);
	}

	/**
	 * Returns true whatever the answer, and ends the process only when the answer is YES.
	 */
	public boolean onClose()
	{
		if (Dialog.ask(Dialog.D_YES_NO, "Exit?") == Dialog.YES)
		{
			System.exit(0);
		}
		return true;
	}

	public void setConnection(boolean isConnected)
	{
		connectionIndicationField.setState(isConnected);
	}

	/**
	 * Only the two buttons are handled; change events from any other field are ignored.
	 */
	public void fieldChanged(Field field, int context)
	{
		if (field == logButtonField)
			uieventsListener.onShowLog();
		else if (field == keyTestButtonField)
			uieventsListener.onShowKeyTestScreen();
	}


}
