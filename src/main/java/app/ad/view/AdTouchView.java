/*
 * Turns raw touches on an ad button into messages for the ad container's module. onTouchEvent
 * packs the touch position with the view and session ids, giving it both relative to this view and
 * offset by containerX/containerY into container coordinates. It then picks a began, moved, ended
 * or cancelled message by action and sends it. Releases also record the session's ad as the
 * controller's last clicked ad unless the container suppresses click tracking. matches tells
 * listeners whether a message targets this view, and gravityFor turns alignment codes into Gravity
 * flags.
 */
package app.ad.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.Button;

@SuppressLint({"AppCompatCustomView"})
public final class AdTouchView extends Button {
    public String adSessionId;
    public String adTypeName;
    public AdContainer adContainer;
    public int containerId;
    // Offset of this view inside its container, added to each touch coordinate to report
    // container_x and container_y.
    public int containerX;
    public int containerY;
    public int downX;
    public int downY;
    public AdMessage event;
    public String sessionValue;
    public int startX;
    public int startY;
    public String tag;
    public int viewId;
    public int width;
    public int height;

    public AdTouchView(Context context, AdMessage message, int viewId, AdContainer container) {
        super(context);
        this.event = message;
        this.viewId = viewId;
        this.adContainer = container;
    }

    public AdTouchView(Context context, AdMessage message, int viewId, AdContainer container, int variant) {
        // Builds the button with the platform's device-default button style.
        super(context, null, 0, android.R.style.Widget_DeviceDefault_Button);
        this.event = message;
        this.viewId = viewId;
        this.adContainer = container;
    }

    // Whether the message addresses this view in this container and ad session.
    public final boolean matches(AdMessage message) {
        JsonData data = message.data;
        // All three must agree: this view's id, the container's numeric id and the container's ad
        // session id.
        return data.getInt("id") == this.viewId
                && data.getInt("container_id") == this.adContainer.containerId
                && data.getString("ad_session_id").equals(this.adContainer.adSessionId);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        AdController controller = AdSdk.getController();
        AdSessionManager sessionManager = controller.getSessionManager();
        // Masks off the pointer-index bits so secondary-pointer events compare as plain codes: 0
        // down, 1 up, 2 move, 3 cancel, 5 pointer down, 6 pointer up.
        int action = motionEvent.getAction() & 255;
        // Other actions, such as 4 (outside), return false so the event is not consumed.
        if (action == 0 || action == 1 || action == 3 || action == 2 || action == 5 || action == 6) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            JsonData data = new JsonData();
            JsonHelper.putInt(this.viewId, data, "view_id");
            JsonHelper.putString(data, "ad_session_id", this.adSessionId);
            // These values describe the primary pointer; the pointer-down and pointer-up branches
            // put the same keys again from the pointer that changed.
            JsonHelper.putInt(this.containerX + x, data, "container_x");
            JsonHelper.putInt(this.containerY + y, data, "container_y");
            JsonHelper.putInt(x, data, "view_x");
            JsonHelper.putInt(y, data, "view_y");
            // The id key carries the container view's id, while view_id names this view.
            JsonHelper.putInt(this.adContainer.getId(), data, "id");
            AdMessage message;
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        if (action == 3) {
                            message = new AdMessage(this.adContainer.moduleId, data, "AdContainer.on_touch_cancelled");
                        } else if (action != 5) {
                            if (action != 6) {
                                return true;
                            }
                            // The pointer index sits in bits 8 to 15 of the action, so action
                            // 0x0106 gives index 1 and a second finger lifting reports its own
                            // position.
                            int pointerIndex = (motionEvent.getAction() & 65280) >> 8;
                            int x2 = (int) motionEvent.getX(pointerIndex);
                            int y2 = (int) motionEvent.getY(pointerIndex);
                            JsonHelper.putInt(((int) motionEvent.getX(pointerIndex)) + this.containerX, data, "container_x");
                            JsonHelper.putInt(((int) motionEvent.getY(pointerIndex)) + this.containerY, data, "container_y");
                            JsonHelper.putInt((int) motionEvent.getX(pointerIndex), data, "view_x");
                            JsonHelper.putInt((int) motionEvent.getY(pointerIndex), data, "view_y");
                            if (!this.adContainer.suppressClickTracking) {
                                // Recorded before the bounds check, so a release outside the view
                                // still marks the ad as last clicked.
                                controller.lastClickedAd = sessionManager.sessions.get(this.adSessionId);
                            }
                            // Bounds are strict: with width 100, a release at x 50 ends the touch
                            // while x 0 or x 100 cancels it.
                            if (x2 <= 0 || x2 >= getWidth() || y2 <= 0 || y2 >= getHeight()) {
                                message = new AdMessage(this.adContainer.moduleId, data, "AdContainer.on_touch_cancelled");
                            } else {
                                message = new AdMessage(this.adContainer.moduleId, data, "AdContainer.on_touch_ended");
                            }
                        } else {
                            int pointerIndex = (motionEvent.getAction() & 65280) >> 8;
                            JsonHelper.putInt(((int) motionEvent.getX(pointerIndex)) + this.containerX, data, "container_x");
                            JsonHelper.putInt(((int) motionEvent.getY(pointerIndex)) + this.containerY, data, "container_y");
                            JsonHelper.putInt((int) motionEvent.getX(pointerIndex), data, "view_x");
                            JsonHelper.putInt((int) motionEvent.getY(pointerIndex), data, "view_y");
                            message = new AdMessage(this.adContainer.moduleId, data, "AdContainer.on_touch_began");
                        }
                    } else {
                        message = new AdMessage(this.adContainer.moduleId, data, "AdContainer.on_touch_moved");
                    }
                } else {
                    if (!this.adContainer.suppressClickTracking) {
                        controller.lastClickedAd = sessionManager.sessions.get(this.adSessionId);
                    }
                    // Same strict test for the primary pointer, so a drag that finishes off the
                    // button is reported as cancelled instead of ended.
                    if (x <= 0 || x >= getWidth() || y <= 0 || y >= getHeight()) {
                        message = new AdMessage(this.adContainer.moduleId, data, "AdContainer.on_touch_cancelled");
                    } else {
                        message = new AdMessage(this.adContainer.moduleId, data, "AdContainer.on_touch_ended");
                    }
                }
            } else {
                message = new AdMessage(this.adContainer.moduleId, data, "AdContainer.on_touch_began");
            }
            // Each handled action sends exactly one message and consumes the event.
            message.send();
            return true;
        }
        return false;
    }

    // Maps an alignment code to Gravity flags, horizontal or vertical.
    public static int gravityFor(boolean horizontal, int alignment) {
        // Codes 0, 1 and 2 mean centre, start/top and end/bottom; e.g. (true, 2) gives 8388613
        // (END) and (false, 2) gives 80 (BOTTOM). Any other code centres on both axes with 17.
        if (alignment != 0) {
            if (alignment != 1) {
                if (alignment != 2) {
                    return 17;
                }
                if (horizontal) {
                    return 8388613;
                }
                return 80;
            }
            if (horizontal) {
                return 8388611;
            }
            return 48;
        }
        if (horizontal) {
            return 1;
        }
        return 16;
    }
}
