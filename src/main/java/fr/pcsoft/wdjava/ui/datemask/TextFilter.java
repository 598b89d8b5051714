package fr.pcsoft.wdjava.ui.datemask;

// les filtres de texte sont des filtres de saisie
interface TextFilter extends FiltreSaisie {
}
