// Stand-in, in stubs/: not the maker's code, written for this program (see README).
package com.veltania.Util.GUI;

import com.veltania.Util.Except;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Stand-in for the shared library's log window: a scrolling log with a row of buttons, Clear and
 * Close here, which subclasses extend in addButtons.
 */
public class LogWindow extends JFrame implements ActionListener
{
    private final Except except_;
    private final JTextArea text_ = new JTextArea(20, 60);
    private final Logger logger_ = new Logger();

    public LogWindow(String title, Except except)
    {
        super(title);
        except_ = except;

        text_.setEditable(false);
        getContentPane().add(new JScrollPane(text_), BorderLayout.CENTER);
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        addButtons(panel);
        getContentPane().add(panel, BorderLayout.SOUTH);
        pack();

        setDefaultCloseOperation(HIDE_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                close();
            }
        });
    }

    protected void addButtons(JPanel panel)
    {
        AbstractButton clear = AppStandards.createButton("ClearButtonKey");
        clear.setActionCommand("clear");
        clear.addActionListener(this);
        panel.add(clear);

        AbstractButton close = AppStandards.createButton("CloseButtonKey");
        close.setActionCommand("close");
        close.addActionListener(this);
        panel.add(close);
    }

    /**
     * Called when the window is closed; subclasses stop their work here.
     */
    protected void close()
    {
    }

    public void actionPerformed(ActionEvent e)
    {
        if("clear".equals(e.getActionCommand()))
        {
            text_.setText("");
        }
        else if("close".equals(e.getActionCommand()))
        {
            close();
            setVisible(false);
        }
    }

    public Logger getLogger()
    {
        return logger_;
    }

    public final class Logger
    {
        public void print(String s)
        {
            text_.append(s);
        }

        public void println(String s)
        {
            text_.append(s + "\n");
        }

        /**
         * Prints the exception as the window's Except describes it, after msg when there is one.
         */
        public void printException(Exception ex, String msg)
        {
            println((msg == null ? "" : msg + " ") + except_.describe(ex));
        }
    }
}
