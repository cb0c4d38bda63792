// Stand-in for the device API: a row of fields.
package net.rim.device.api.ui.container;

import net.rim.device.api.ui.Manager;

public class HorizontalFieldManager extends Manager
{
}
