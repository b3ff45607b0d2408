/*
 * Builds a fixed-layout Swing window where the user picks a chapter, an exercise letter and a
 * question number. It turns these into a PDF file name, copies that PDF from the classpath into
 * the folder holding the running jar or class folder, and opens it with the desktop's default
 * viewer. declareNames lists every resource name that may be opened, getFiles derives the paper
 * prefix, the ordered chapter keys and the practice key from that list, and editChapterLabels
 * turns the keys into list labels. init fixes the call order: fields, button and links first, then
 * getFiles before addlist, because the list and its selection listener depend on chapters, ex and
 * exLabel. The button's action maps the selected chapter back to its file segment and calls open,
 * which records each extracted file in pdfFiles so the window-closing handler can delete them
 * before exiting.
 */
package m2;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.MaskFormatter;

/**
 * All state lives in instance fields shared by the anonymous listeners; path is computed by a
 * field initializer, so it is ready before the constructor body runs init.
 */
public class M2 extends JFrame {

    //folder of the running jar, where the extracted pdfs are written
    String path = URLDecoder.decode(getClass().getProtectionDomain().getCodeSource().getLocation().getPath(),"utf-8").substring(0, URLDecoder.decode(getClass().getProtectionDomain().getCodeSource().getLocation().getPath(), "utf-8").lastIndexOf('/')+1);
    /**
     * Every file written by open, in order; only the first num slots are filled, and the closing
     * handler walks exactly those. The starting size is only a capacity, since open grows the
     * array by doubling.
     */
    File pdfFiles[] = new File[621];
    /**
     * Count of files recorded by open and also the next free slot in pdfFiles; a name opened twice
     * takes two slots.
     */
    int num = 0;
    /**
     * Chapter keys in the order getFiles adds them, taken from the text between the first and
     * second underscore of each name, with review and practice segments replaced by the keys 21 to
     * 24. A list index selects the same position here, so this list and chapterLabels must stay
     * parallel.
     */
    ArrayList chapters = new ArrayList();
    int x;
    JList list;
    /**
     * One-letter exercise field; addtxtfields makes it a JFormattedTextField, and the list
     * selection listener hides it for review and practice entries.
     */
    JTextField ex;
    /**
     * Question number field; its text goes unchanged into the file name built by the button.
     */
    JTextField nu;
    /**
     * Display labels for the list, built from chapters by editChapterLabels.
     */
    Object[] chapterLabels;
    /**
     * Chapter segment of the practice paper, for example mex1, captured by getFiles so the button
     * can turn key 24 back into it.
     */
    String MEX;
    /**
     * Every resource file name that open will accept; any other name gets the not-found dialog.
     */
    ArrayList names = new ArrayList();
    JLabel exLabel = new JLabel("Ex name  :");
    JLabel nuLabel = new JLabel("Q  number:");
    /**
     * Text before the first underscore of the first name, e.g. s1 for s1_1_a_1.pdf; it prefixes
     * every built file name and, upper-cased, the window title.
     */
    String paperName;

    /**
     * Names follow paper_chapter_exercise_question.pdf. getFiles builds the chapter list by
     * comparing each entry with the one before it, so each chapter's names must stay next to each
     * other, and the first entry fixes paperName. Order inside a group does not matter to open,
     * which only uses contains.
     */
    public void declareNames() {
        //chapter 1
        names.add("s1_1_a_1.pdf");
        names.add("s1_1_a_2.pdf");
        names.add("s1_2_a_1.pdf");
        names.add("s1_2_a_2.pdf");
        names.add("s1_2_a_3.pdf");
        names.add("s1_2_a_4.pdf");
        names.add("s1_2_a_5.pdf");
        names.add("s1_2_a_6.pdf");
        names.add("s1_2_a_7.pdf");
        names.add("s1_2_b_1.pdf");
        names.add("s1_2_b_2.pdf");
        names.add("s1_2_b_3.pdf");
        names.add("s1_2_b_4.pdf");
        names.add("s1_2_b_5.pdf");
        names.add("s1_2_b_6.pdf");
        names.add("s1_2_b_7.pdf");
        names.add("s1_2_c_1.pdf");
        names.add("s1_2_c_2.pdf");
        names.add("s1_2_c_3.pdf");
        names.add("s1_2_c_4.pdf");
        names.add("s1_2_c_5.pdf");
        names.add("s1_2_d_1.pdf");
        names.add("s1_2_d_2.pdf");
        names.add("s1_2_d_3.pdf");
        names.add("s1_2_d_4.pdf");
        names.add("s1_2_d_5.pdf");
        names.add("s1_2_e_1.pdf");
        names.add("s1_2_e_2.pdf");
        names.add("s1_2_e_3.pdf");
        names.add("s1_2_e_4.pdf");
        names.add("s1_2_e_5.pdf");
        names.add("s1_2_f_1.pdf");
        names.add("s1_2_f_10.pdf");
        names.add("s1_2_f_2.pdf");
        names.add("s1_2_f_3.pdf");
        names.add("s1_2_f_4.pdf");
        names.add("s1_2_f_5.pdf");
        names.add("s1_2_f_6.pdf");
        names.add("s1_2_f_7.pdf");
        names.add("s1_2_f_8.pdf");
        names.add("s1_2_f_9.pdf");
        names.add("s1_3_a_1.pdf");
        names.add("s1_3_a_2.pdf");
        names.add("s1_3_a_3.pdf");
        names.add("s1_3_a_4.pdf");
        names.add("s1_3_a_5.pdf");
        names.add("s1_3_a_6.pdf");
        names.add("s1_3_a_7.pdf");
        names.add("s1_3_b_1.pdf");
        names.add("s1_3_b_2.pdf");
        names.add("s1_3_b_3.pdf");
        names.add("s1_3_b_4.pdf");
        names.add("s1_3_b_5.pdf");
        names.add("s1_3_c_1.pdf");
        names.add("s1_3_c_2.pdf");
        names.add("s1_3_c_3.pdf");
        names.add("s1_3_c_4.pdf");
        names.add("s1_3_c_5.pdf");
        names.add("s1_3_c_6.pdf");
        names.add("s1_3_d_1.pdf");
        names.add("s1_3_d_2.pdf");
        names.add("s1_3_d_3.pdf");
        names.add("s1_3_d_4.pdf");
        names.add("s1_3_d_5.pdf");
        names.add("s1_3_d_6.pdf");
        names.add("s1_3_e_1.pdf");
        names.add("s1_3_e_2.pdf");
        names.add("s1_3_e_3.pdf");
        names.add("s1_3_e_4.pdf");
        names.add("s1_3_e_5.pdf");
        names.add("s1_3_e_6.pdf");
        names.add("s1_3_e_7.pdf");
        names.add("s1_3_f_1.pdf");
        names.add("s1_3_f_2.pdf");
        names.add("s1_3_f_3.pdf");
        names.add("s1_3_f_4.pdf");
        names.add("s1_3_f_5.pdf");
        names.add("s1_3_f_6.pdf");
        names.add("s1_3_f_7.pdf");
        names.add("s1_4_a_1.pdf");
        names.add("s1_4_a_2.pdf");
        names.add("s1_4_a_3.pdf");
        names.add("s1_4_a_4.pdf");
        names.add("s1_4_a_5.pdf");
        names.add("s1_4_b_1.pdf");
        names.add("s1_4_b_2.pdf");
        names.add("s1_4_c_1.pdf");
        names.add("s1_4_c_2.pdf");
        names.add("s1_4_d_1.pdf");
        names.add("s1_4_d_2.pdf");
        names.add("s1_4_e_1.pdf");
        names.add("s1_4_e_2.pdf");
        names.add("s1_4_e_3.pdf");
        names.add("s1_4_e_4.pdf");
        names.add("s1_4_e_5.pdf");
        names.add("s1_4_f_1.pdf");
        names.add("s1_4_f_2.pdf");
        names.add("s1_4_f_3.pdf");
        names.add("s1_4_f_4.pdf");
        names.add("s1_4_g_1.pdf");
        names.add("s1_4_g_2.pdf");
        names.add("s1_4_g_3.pdf");
        names.add("s1_4_g_4.pdf");
        names.add("s1_4_g_5.pdf");
        names.add("s1_4_g_6.pdf");
        names.add("s1_4_g_7.pdf");
        names.add("s1_4_g_8.pdf");
        names.add("s1_5_a_1.pdf");
        names.add("s1_5_a_2.pdf");
        names.add("s1_5_a_3.pdf");
        names.add("s1_5_a_4.pdf");
        names.add("s1_5_a_5.pdf");
        names.add("s1_5_a_6.pdf");
        names.add("s1_5_b_1.pdf");
        names.add("s1_5_b_2.pdf");
        names.add("s1_5_b_3.pdf");
        names.add("s1_5_b_4.pdf");
        names.add("s1_5_b_5.pdf");
        names.add("s1_5_b_6.pdf");
        names.add("s1_5_c_1.pdf");
        names.add("s1_5_c_2.pdf");
        names.add("s1_5_c_3.pdf");
        names.add("s1_5_c_4.pdf");
        names.add("s1_5_c_5.pdf");
        names.add("s1_5_c_6.pdf");
        names.add("s1_5_c_7.pdf");
        names.add("s1_5_d_1.pdf");
        names.add("s1_5_d_2.pdf");
        names.add("s1_5_d_3.pdf");
        names.add("s1_5_d_4.pdf");
        names.add("s1_5_d_5.pdf");
        names.add("s1_5_d_6.pdf");
        names.add("s1_5_d_7.pdf");
        names.add("s1_5_e_1.pdf");
        names.add("s1_5_e_2.pdf");
        names.add("s1_5_e_3.pdf");
        names.add("s1_5_e_4.pdf");
        names.add("s1_5_e_5.pdf");
        names.add("s1_5_f_1.pdf");
        names.add("s1_5_f_2.pdf");
        names.add("s1_5_f_3.pdf");
        names.add("s1_5_f_4.pdf");
        names.add("s1_5_f_5.pdf");
        names.add("s1_5_f_6.pdf");
        names.add("s1_5_f_7.pdf");
        names.add("s1_5_f_8.pdf");
        names.add("s1_5_g_1.pdf");
        names.add("s1_5_g_10.pdf");
        names.add("s1_5_g_2.pdf");
        names.add("s1_5_g_3.pdf");
        names.add("s1_5_g_4.pdf");
        names.add("s1_5_g_5.pdf");
        names.add("s1_5_g_6.pdf");
        names.add("s1_5_g_7.pdf");
        names.add("s1_5_g_8.pdf");
        names.add("s1_5_g_9.pdf");
        names.add("s1_6_a_1.pdf");
        names.add("s1_6_a_2.pdf");
        names.add("s1_6_a_3.pdf");
        names.add("s1_6_a_4.pdf");
        names.add("s1_6_a_5.pdf");
        names.add("s1_6_a_6.pdf");
        names.add("s1_6_b_1.pdf");
        names.add("s1_6_b_2.pdf");
        names.add("s1_6_b_3.pdf");
        names.add("s1_6_b_4.pdf");
        names.add("s1_6_b_5.pdf");
        names.add("s1_6_b_6.pdf");
        names.add("s1_6_b_7.pdf");
        names.add("s1_6_b_8.pdf");
        names.add("s1_6_b_9.pdf");
        names.add("s1_6_c_1.pdf");
        names.add("s1_6_c_2.pdf");
        names.add("s1_6_c_3.pdf");
        names.add("s1_6_c_4.pdf");
        names.add("s1_6_c_5.pdf");
        names.add("s1_6_c_6.pdf");
        names.add("s1_6_c_7.pdf");
        names.add("s1_6_d_1.pdf");
        names.add("s1_6_d_2.pdf");
        names.add("s1_6_d_3.pdf");
        names.add("s1_6_d_4.pdf");
        names.add("s1_6_d_5.pdf");
        names.add("s1_6_d_6.pdf");
        names.add("s1_6_e_1.pdf");
        names.add("s1_6_e_10.pdf");
        names.add("s1_6_e_2.pdf");
        names.add("s1_6_e_3.pdf");
        names.add("s1_6_e_4.pdf");
        names.add("s1_6_e_5.pdf");
        names.add("s1_6_e_6.pdf");
        names.add("s1_6_e_7.pdf");
        names.add("s1_6_e_8.pdf");
        names.add("s1_6_e_9.pdf");
        names.add("s1_7_a_1.pdf");
        names.add("s1_7_a_10.pdf");
        names.add("s1_7_a_2.pdf");
        names.add("s1_7_a_3.pdf");
        names.add("s1_7_a_4.pdf");
        names.add("s1_7_a_5.pdf");
        names.add("s1_7_a_6.pdf");
        names.add("s1_7_a_7.pdf");
        names.add("s1_7_a_8.pdf");
        names.add("s1_7_a_9.pdf");
        names.add("s1_7_b_1.pdf");
        names.add("s1_7_b_2.pdf");
        names.add("s1_7_b_3.pdf");
        names.add("s1_7_b_4.pdf");
        names.add("s1_7_b_5.pdf");
        names.add("s1_7_b_6.pdf");
        names.add("s1_7_c_1.pdf");
        names.add("s1_7_c_2.pdf");
        names.add("s1_7_c_3.pdf");
        names.add("s1_7_c_4.pdf");
        names.add("s1_7_c_5.pdf");
        names.add("s1_7_c_6.pdf");
        names.add("s1_7_c_7.pdf");
        names.add("s1_7_c_8.pdf");
        names.add("s1_7_d_1.pdf");
        names.add("s1_7_d_2.pdf");
        names.add("s1_7_d_3.pdf");
        names.add("s1_7_d_4.pdf");
        names.add("s1_7_d_5.pdf");
        names.add("s1_7_d_6.pdf");
        names.add("s1_7_d_7.pdf");
        names.add("s1_7_d_8.pdf");
        names.add("s1_7_d_9.pdf");
        names.add("s1_8_a_1.pdf");
        names.add("s1_8_a_2.pdf");
        names.add("s1_8_a_3.pdf");
        names.add("s1_8_a_4.pdf");
        names.add("s1_8_a_5.pdf");
        names.add("s1_8_a_6.pdf");
        names.add("s1_8_a_7.pdf");
        names.add("s1_8_a_8.pdf");
        names.add("s1_8_a_9.pdf");
        names.add("s1_8_b_1.pdf");
        names.add("s1_8_b_2.pdf");
        names.add("s1_8_b_3.pdf");
        names.add("s1_8_b_4.pdf");
        names.add("s1_8_b_5.pdf");
        names.add("s1_8_b_6.pdf");
        names.add("s1_8_b_7.pdf");
        names.add("s1_8_b_8.pdf");
        names.add("s1_8_c_1.pdf");
        names.add("s1_8_c_2.pdf");
        names.add("s1_8_c_3.pdf");
        names.add("s1_8_c_4.pdf");
        names.add("s1_8_c_5.pdf");
        names.add("s1_8_c_6.pdf");
        names.add("s1_8_d_1.pdf");
        names.add("s1_8_d_2.pdf");
        names.add("s1_8_d_3.pdf");
        names.add("s1_8_d_4.pdf");
        names.add("s1_8_d_5.pdf");
        names.add("s1_8_d_6.pdf");
        names.add("s1_8_d_7.pdf");
        names.add("s1_8_e_1.pdf");
        names.add("s1_8_e_2.pdf");
        names.add("s1_8_e_3.pdf");
        names.add("s1_8_e_4.pdf");
        names.add("s1_8_e_5.pdf");
        names.add("s1_8_e_6.pdf");
        names.add("s1_8_e_7.pdf");
        names.add("s1_8_e_8.pdf");
        names.add("s1_8_f_1.pdf");
        names.add("s1_8_f_2.pdf");
        names.add("s1_8_f_3.pdf");
        names.add("s1_8_f_4.pdf");
        names.add("s1_8_f_5.pdf");
        names.add("s1_8_f_6.pdf");
        names.add("s1_8_f_7.pdf");
        names.add("s1_8_g_1.pdf");
        names.add("s1_8_g_10.pdf");
        names.add("s1_8_g_2.pdf");
        names.add("s1_8_g_3.pdf");
        names.add("s1_8_g_4.pdf");
        names.add("s1_8_g_5.pdf");
        names.add("s1_8_g_6.pdf");
        names.add("s1_8_g_7.pdf");
        names.add("s1_8_g_8.pdf");
        names.add("s1_8_g_9.pdf");
        names.add("s1_9_a_1.pdf");
        names.add("s1_9_a_2.pdf");
        names.add("s1_9_a_3.pdf");
        names.add("s1_9_a_4.pdf");
        names.add("s1_9_b_1.pdf");
        names.add("s1_9_b_2.pdf");
        names.add("s1_9_b_3.pdf");
        names.add("s1_9_b_4.pdf");
        names.add("s1_9_b_5.pdf");
        names.add("s1_9_c_1.pdf");
        names.add("s1_9_c_10.pdf");
        names.add("s1_9_c_2.pdf");
        names.add("s1_9_c_3.pdf");
        names.add("s1_9_c_4.pdf");
        names.add("s1_9_c_5.pdf");
        names.add("s1_9_c_6.pdf");
        names.add("s1_9_c_7.pdf");
        names.add("s1_9_c_8.pdf");
        names.add("s1_9_c_9.pdf");
        names.add("s1_9_d_1.pdf");
        names.add("s1_9_d_10.pdf");
        names.add("s1_9_d_2.pdf");
        names.add("s1_9_d_3.pdf");
        names.add("s1_9_d_4.pdf");
        names.add("s1_9_d_5.pdf");
        names.add("s1_9_d_6.pdf");
        names.add("s1_9_d_7.pdf");
        names.add("s1_9_d_8.pdf");
        names.add("s1_9_d_9.pdf");
        names.add("s1_9_e_1.pdf");
        names.add("s1_9_e_10.pdf");
        names.add("s1_9_e_11.pdf");
        names.add("s1_9_e_12.pdf");
        names.add("s1_9_e_13.pdf");
        names.add("s1_9_e_2.pdf");
        names.add("s1_9_e_3.pdf");
        names.add("s1_9_e_4.pdf");
        names.add("s1_9_e_5.pdf");
        names.add("s1_9_e_6.pdf");
        names.add("s1_9_e_7.pdf");
        names.add("s1_9_e_8.pdf");
        names.add("s1_9_e_9.pdf");


        //practice paper
        names.add("s1_mex1_a_1.pdf");
        names.add("s1_mex1_a_2.pdf");
        names.add("s1_mex1_a_3.pdf");
        names.add("s1_mex1_a_4.pdf");
        names.add("s1_mex1_a_5.pdf");
        names.add("s1_mex1_a_6.pdf");
        names.add("s1_mex1_a_7.pdf");

        //review paper
        names.add("s1_rev1_a_1.pdf");
        // Entries are in text order, so question 10 follows 1 and comes before 2; getFiles only
        // needs the rev1 group to stay together, and it becomes key 21.
        names.add("s1_rev1_a_10.pdf");
        names.add("s1_rev1_a_11.pdf");
        names.add("s1_rev1_a_12.pdf");
        names.add("s1_rev1_a_13.pdf");
        names.add("s1_rev1_a_14.pdf");
        names.add("s1_rev1_a_15.pdf");
        names.add("s1_rev1_a_16.pdf");
        names.add("s1_rev1_a_17.pdf");
        names.add("s1_rev1_a_2.pdf");
        names.add("s1_rev1_a_3.pdf");
        names.add("s1_rev1_a_4.pdf");
        names.add("s1_rev1_a_5.pdf");
        names.add("s1_rev1_a_6.pdf");
        names.add("s1_rev1_a_7.pdf");
        names.add("s1_rev1_a_8.pdf");
        names.add("s1_rev1_a_9.pdf");
        names.add("s1_rev2_a_1.pdf");
        names.add("s1_rev2_a_10.pdf");
        names.add("s1_rev2_a_11.pdf");
        names.add("s1_rev2_a_12.pdf");
        names.add("s1_rev2_a_13.pdf");
        names.add("s1_rev2_a_14.pdf");
        names.add("s1_rev2_a_15.pdf");
        names.add("s1_rev2_a_16.pdf");
        names.add("s1_rev2_a_17.pdf");
        names.add("s1_rev2_a_18.pdf");
        names.add("s1_rev2_a_19.pdf");
        names.add("s1_rev2_a_2.pdf");
        names.add("s1_rev2_a_3.pdf");
        names.add("s1_rev2_a_4.pdf");
        names.add("s1_rev2_a_5.pdf");
        names.add("s1_rev2_a_6.pdf");
        names.add("s1_rev2_a_7.pdf");
        names.add("s1_rev2_a_8.pdf");
        names.add("s1_rev2_a_9.pdf");



    }
    /**
     * Shared by every key handler that calls doClick, so Enter or Space in the list or either
     * field runs the same action; it is initialised here so it exists before addBtn and addlist
     * wire it.
     */
    final JButton btn = new JButton("Go!");

    

    /**
     * init builds and shows the whole window and fills paperName through getFiles.
     */
    public M2() throws InterruptedException, IOException, ParseException {
        init();
        // paperName is null until getFiles runs inside init, so moving this line above init would
        // throw a NullPointerException; with the prefix s1 the title begins S1 Solution Bank.
        setTitle(paperName.toUpperCase() + " Solution Bank  - Alex Sample v3.141592653589793238462643383279502884197169399375105820974944592307816406286208998628034825342117067982148086513282306647093844609550582231725359408128481117450284102701938521105559644622948954930381964428810975665933446128475648233");
    }

    /**
     * Only constructs the frame; init has already made it visible, and the Swing event thread
     * keeps the program running after main returns until the closing handler calls System.exit.
     */
    public static void main(String[] args) throws IOException, InterruptedException, ParseException {
        new M2();


    }

    /**
     * Builds the chapter list and its labels. getFiles must have run first, since the labels and the
     * row count come from chapters.
     */
    public void addlist() {
        // The JList takes its items from chapterLabels, so the labels are built first.
        editChapterLabels();
        list = new JList(chapterLabels);
        list.setVisible(true);
        // Index 0 is selected so the button always has a chapter to read; with no selection
        // getSelectedIndex returns -1 and chapters.get in the button's action would throw.
        list.setSelectedIndex(0);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Height grows by 19 pixels per chapter so every label fits without a scroll pane; with
        // the 12 keys built from declareNames that is 228 pixels.
        list.setBounds(10, 10, 120, 19 * chapters.size());
        list.addListSelectionListener(
                new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Review and practice names only use exercise letter a, so the field is forced to
                // A and hidden. Switching back to a chapter shows it again but keeps the text A.
                String tmp = list.getSelectedValue().toString();
                if (tmp.startsWith("Review") || tmp.startsWith("Practice")) {
                    ex.setText("A");
                    ex.setVisible(false);
                    exLabel.setVisible(false);
                } else {
                    ex.setVisible(true);
                    exLabel.setVisible(true);
                }

            }
        });
        list.addKeyListener(
                new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Enter or Space opens the selected solution, just like the button.
                if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_SPACE) {
                    btn.doClick();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });

        // With the null layout set in init the list appears exactly at the bounds given above.
        add(list);
    }

    /**
     * Copies one named PDF from the resource folder pdfs under this class's package into path,
     * records it for deletion on close and asks the desktop to open it.
     */
    public void open(String filename) throws FileNotFoundException, IOException {
        InputStream is;
        // contains compares whole names, so case and question number must match an entry exactly,
        // e.g. s1_2_b_3.pdf; a built name that is not listed stops here with a dialog before any
        // stream is opened.
        if(!names.contains(filename)) {
        	JOptionPane.showMessageDialog(null ,"doesn't exist\nIf it is there in the text book please email me so I can include it support@mail.example");
        	return;
        }
        
            System.out.println(filename);
            is = getClass().getResourceAsStream("pdfs/" + filename);
            // Writing to the file system is needed because the desktop viewer cannot open a
            // resource that is still inside the jar. Any existing copy with the same name is
            // overwritten.
            // Both streams are closed even when the copy fails.
            try (is; OutputStream os = new FileOutputStream(path + filename)) {


            // Copies in 4096-byte chunks; read returns -1 at the end of the stream, which ends the
            // loop.
            byte[] buffer = new byte[4096];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);

            }
            }
        // The array doubles when full, so there is always a free slot.
        if (num == pdfFiles.length) {
            // Starting from 621 slots, the 622nd opened file doubles the array to 1242;
            // Arrays.copyOf keeps the recorded files and pads the new slots with null.
            pdfFiles = Arrays.copyOf(pdfFiles, num * 2);
        }
        // The file is recorded even when no viewer can be used, so the closing handler still
        // deletes the copy.
        pdfFiles[num] = new File(path + filename);
        // The viewer is only asked where the platform supports Desktop; otherwise the copy is
        // written and recorded but nothing is shown.
        if (pdfFiles[num].exists()) {
            if (Desktop.isDesktopSupported()) {
                Desktop.getDesktop().open(pdfFiles[num]);
            }
        }
        // Incremented only after the slot is filled, so num always equals the number of filled
        // slots.
        num++;
    }

    /**
     * Wires the Go! button: its action builds the file name from the list, ex and nu and hands it
     * to open, and its key handler lets any key fire that action.
     */
    public void addBtn() {
        btn.setBounds(170, 110, 100, 50);
        btn.addKeyListener(
                new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Any key pressed while the button has focus triggers it. Consumed so Space does not
                // fire the button a second time through its own binding.
                btn.doClick();
                e.consume();
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });

        btn.addActionListener(
                new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // The list index is used directly in chapters, which holds because
                // editChapterLabels built chapterLabels in the same order.
                String chName = chapters.get(list.getSelectedIndex()).toString();
                // Lowercased because the mask stores an upper-case letter while the file names use
                // lower case, e.g. B becomes b in s1_2_b_3.pdf.
                String exChar = ex.getText().toLowerCase();
                // Keys 21 to 24 are turned back into the file segments getFiles replaced. For
                // example Practice Paper gives key 24, then MEX gives mex1, and with ex A and nu 5
                // the name is s1_mex1_a_5.pdf.
                if (chName.equals("21")) {
                    chName = "rev1";
                }
                if (chName.equals("22")) {
                    chName = "rev2";
                }
                if (chName.equals("23")) {
                    chName = "rev3";
                }
                if (chName.equals("24")) {
                    chName = MEX;
                }
                // An I/O failure while copying or opening is dropped here and the user sees
                // nothing; only a name missing from names produces a message.
                try {
                    open(paperName + "_" + chName + "_" + exChar + "_" + nu.getText() + ".pdf");
                }
                catch(FileNotFoundException ex) {}
                catch(IOException ex) {}

            }
        });

        add(btn);

    }

    /**
     * Builds the exercise and question fields with their key and focus handlers and places them
     * with their labels; nu gets a NumericDocumentFilter on its document.
     */
    public void addtxtfields() throws ParseException {
        // MaskFormatter with U accepts exactly one letter and stores it upper-cased.
        ex = new JFormattedTextField(new MaskFormatter("U"));
        // Starts at exercise A so only a question number is needed for a complete name.
        ex.setText("A");
        nu = new JTextField();
        ((AbstractDocument) nu.getDocument()).setDocumentFilter(new NumericDocumentFilter());

        //typing a letter replaces the current exercise letter
        ex.addKeyListener(
                new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
                // With the caret before the character nothing is cleared and the key goes through
                // to the field unchanged.
                if (ex.getCaretPosition() == 0) {
                    return;
                }
                if (ex.getCaretPosition() == 1) {
                    // If the one character is selected, the typed letter replaces the selection as
                    // usual. With no selection getSelectedText returns null, the length call
                    // throws, and the empty catch lets the code go on to clear the field.
                    try {
                        if (ex.getSelectedText().length() == 1) {
                            return;
                        }
                    } catch (Exception ex) {
                    }
                }

                // Key listeners run before Swing's own typing handling, so clearing here lets the
                // typed letter land in an empty field; e.g. with B in the field and the caret
                // after it, typing c leaves C.
                if (Character.isLetter(e.getKeyChar()) && (ex.getText().length() != 0)) {
                    ex.setText("");
                }

            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Space or Enter in the letter field opens the solution, as in the list and the
                // number field.
                if (e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ENTER) {
                    btn.doClick();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });
        //press enter or space to open the solution
        nu.addKeyListener(
                new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ENTER) {
                    btn.doClick();
                    nu.setText(nu.getText());
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });
        //select all the text when focused
        nu.addFocusListener(
                new FocusListener() {
            @Override
            public void focusGained(final FocusEvent e) {

                // selectAll is deferred until the current focus event has finished, so the caret
                // placement from the mouse click that gave the focus does not undo the selection;
                // a new number then replaces the old one.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        nu.selectAll();
                    }
                });
            }

            @Override
            public void focusLost(FocusEvent e) {
            }
        });

        // Fixed pixel bounds are required because init sets a null layout; without them these
        // components would keep a zero size and not show.
        ex.setBounds(250, 10, 30, 20);
        nu.setBounds(250, 50, 30, 20);
        exLabel.setBounds(170, 10, 60, 20);
        nuLabel.setBounds(170, 50, 70, 20);
        add(ex);
        add(nu);
        add(nuLabel);
        add(exLabel);
    }

    /**
     * Adds five underlined, blue, hand-cursor labels, each with a LinkListener holding its own
     * address, at fixed positions below the button.
     */
    public void addLinks() {
        //add Updates 
        JLabel link1 = new JLabel("<html><u>Updates</u></html>");
        link1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link1.addMouseListener(new LinkListener("http://updates.example/"));
        link1.setBounds(170, 200, 50, 13);
        link1.setForeground(Color.blue);
        add(link1);

        //add donations
        JLabel link2 = new JLabel("<html><u>Donate :)</u></html>");
        link2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link2.addMouseListener(new LinkListener("http://donate.example/"));
        link2.setBounds(170, 220, 50, 13);
        link2.setForeground(Color.blue);
        add(link2);

        //procrastinate
        JLabel link3 = new JLabel("<html><u>procrastinate</u></html>");
        link3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link3.addMouseListener(new LinkListener("http://procrastinate.example/"));
        link3.setBounds(170, 240, 120, 13);
        link3.setForeground(Color.blue);
        add(link3);

        //solutions site
        JLabel link4 = new JLabel("<html><u>solutions.example</u></html>");
        link4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link4.addMouseListener(new LinkListener("http://solutions.example/"));
        link4.setBounds(170, 260, 120, 13);
        link4.setForeground(Color.blue);
        add(link4);


        //u found me
        JLabel link5 = new JLabel("<html><u>U found me!!</u></html>");
        link5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link5.addMouseListener(new LinkListener("http://hidden.example/"));
        // x 1100 lies outside the 350-pixel width init gives the frame, so this label only shows
        // if the window is widened past it.
        link5.setBounds(1100, 140, 120, 13);
        link5.setForeground(Color.blue);
        add(link5);

    }

    /**
     * Order matters: the fields and button must exist before addlist, whose selection listener
     * touches ex and exLabel, and getFiles must fill chapters and paperName before addlist and
     * before the constructor sets the title.
     */
    public void init() throws IOException, ParseException {
        setLayout(null);
        // The frame is shown before its components are added; with the null layout each component
        // keeps the bounds it was given.
        setVisible(true);

        addtxtfields();
        addBtn();
        addLinks();
        getFiles();
        addlist();
        // Focus starts on the list so its arrow keys and Enter or Space work without a click.
        list.requestFocus();

        setSize(500, 400);

        // The second call overrides the first, leaving a 350 by 320 frame.
        setSize(350, 320);

        addWindowListener(
                new WindowListener() {
            @Override
            public void windowOpened(WindowEvent e) {
            }

            @Override
            public void windowClosing(WindowEvent e) {
                // Walks only the num recorded slots; the exists check covers a file already
                // removed and a name recorded twice.
                for (int i = 0; i < num; i++) {

                    if (pdfFiles[i].exists()) {

                        pdfFiles[i].delete();
                    }
                }
                // A JFrame only hides on close by default, and the event thread would keep the
                // program alive, so the exit is what ends it.
                System.exit(0);
            }

            @Override
            public void windowClosed(WindowEvent e) {
            }

            @Override
            public void windowIconified(WindowEvent e) {
            }

            @Override
            public void windowDeiconified(WindowEvent e) {
            }

            @Override
            public void windowActivated(WindowEvent e) {
            }

            @Override
            public void windowDeactivated(WindowEvent e) {
            }
        });



    }

    /**
     * Maps each key in chapters to a label at the same index: 1 to 13 give Chapter N, 21 to 23
     * give Review Exercise N, and 24 gives Practice Paper. A key matching none of these leaves a
     * null entry in the array.
     */
    public void editChapterLabels() {
        chapterLabels = new Object[chapters.size()];
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).toString().equals("1")) {
                chapterLabels[i] = "Chapter 1";
            }
            if (chapters.get(i).toString().equals("2")) {
                chapterLabels[i] = "Chapter 2";
            }
            if (chapters.get(i).toString().equals("3")) {
                chapterLabels[i] = "Chapter 3";
            }
            if (chapters.get(i).toString().equals("4")) {
                chapterLabels[i] = "Chapter 4";
            }
            if (chapters.get(i).toString().equals("5")) {
                chapterLabels[i] = "Chapter 5";
            }
            if (chapters.get(i).toString().equals("6")) {
                chapterLabels[i] = "Chapter 6";
            }
            if (chapters.get(i).toString().equals("7")) {
                chapterLabels[i] = "Chapter 7";
            }
            if (chapters.get(i).toString().equals("8")) {
                chapterLabels[i] = "Chapter 8";
            }
            if (chapters.get(i).toString().equals("9")) {
                chapterLabels[i] = "Chapter 9";
            }
            if (chapters.get(i).toString().equals("10")) {
                chapterLabels[i] = "Chapter 10";
            }
            if (chapters.get(i).toString().equals("11")) {
                chapterLabels[i] = "Chapter 11";
            }
            if (chapters.get(i).toString().equals("12")) {
                chapterLabels[i] = "Chapter 12";
            }
            if (chapters.get(i).toString().equals("13")) {
                chapterLabels[i] = "Chapter 13";
            }
            if (chapters.get(i).toString().equals("21")) {
                chapterLabels[i] = "Review Exercise 1";
            }
            if (chapters.get(i).toString().equals("22")) {
                chapterLabels[i] = "Review Exercise 2";
            }
            if (chapters.get(i).toString().equals("23")) {
                chapterLabels[i] = "Review Exercise 3";
            }
            if (chapters.get(i).toString().equals("24")) {
                chapterLabels[i] = "Practice Paper";
            }
        }
    }

    /**
     * Fills names, then derives paperName from the first entry and the ordered chapter keys from
     * the second segment of each entry.
     */
    public void getFiles() throws IOException {
        declareNames();
        int numberOfChapters = 0;
        // For s1_1_a_1.pdf indexOf('_') is 2, so the prefix is s1.
        paperName = names.get(0).toString().substring(0, names.get(0).toString().indexOf('_'));

        String lastChapterAdded = null;
        for (int i = 0; i < names.size(); i++) {
            // Takes the text after the first underscore and cuts it at its own first underscore:
            // s1_rev2_a_3.pdf gives rev2_a_3.pdf and then rev2.
            String ch = names.get(i).toString().substring(names.get(i).toString().indexOf('_') + 1).substring(0, names.get(i).toString().substring(names.get(i).toString().indexOf('_') + 1).indexOf('_'));
            // Review segments become keys 21 to 23 and any mex segment key 24, the numbers that
            // editChapterLabels and the button's action expect; the mex text itself is kept in MEX
            // so it can be rebuilt.
            if (ch.equals("rev1")) {
                ch = "21";
            }
            if (ch.equals("rev2")) {
                ch = "22";
            }
            if (ch.equals("rev3")) {
                ch = "23";
            }
            if (ch.startsWith("mex")) {
                MEX = ch;
                ch = "24";
            }
            // The test looks at the previous entry's key, not ch. On the first entry
            // lastChapterAdded is null, which chapters does not contain, so 1 is added. When the
            // key changes, say from 1 to 2, the previous key 1 is present and nothing is added; on
            // the next entry the previous key 2 is absent, so 2 is added then. Each group
            // therefore enters chapters once, at its second entry.
            if (!chapters.contains(lastChapterAdded)) {
                chapters.add(ch);
            }
            lastChapterAdded = ch;
        }
    }
}
