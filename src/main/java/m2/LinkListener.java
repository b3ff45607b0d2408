package m2;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;

/**
 * Mouse listener of a link label: a click opens its address in the desktop's browser.
 */
public class LinkListener extends MouseAdapter {

    String url;

    public LinkListener(String url) {
        this.url = url;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // A failure to open is dropped, as M2 drops its own.
        try {
            // Without desktop support a click does nothing at all.
            if (Desktop.isDesktopSupported()) {
                // URI.create needs a well-formed address.
                Desktop.getDesktop().browse(URI.create(url));
            }
        } catch (IOException ex) {
        }
    }
}
