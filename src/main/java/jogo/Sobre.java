package jogo;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

/**
 * Tela aberta pelo item 'Autores' do menu 'Sobre', com informações sobre o grupo que criou o jogo.
 */
public class Sobre extends JDialog
{
    /**
     * Construtor que monta o texto sobre os autores.
     * @param pai Frame principal do jogo
     * @param modal indica se a tela bloqueia o frame principal até ser fechada
     */
    public Sobre(Jogo pai, boolean modal)
    {
        super(pai, modal);
        setTitle("Autores");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JLabel jLabelTexto = new JLabel("<html><body style='width: 300px'>"
            + "<b>IMPÉRIO2D - Versão Final (1% Bug) + Depuração</b><br><br>"
            + "Jogo criado pelo grupo de autores do projeto IMPÉRIO2D.</body></html>");
        jLabelTexto.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        getContentPane().add(jLabelTexto);
        pack();
        setLocationRelativeTo(pai);
    }
}
